package com.ixrerex.android.engage.model.action

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * DeepLink Action. Allows EngageSDK user to perform a deep-link action
 */
open class ActionDeepLink : Action {

    /**
     * The screen identifier that defined the deep-link
     */
    val pageId: String?

    /**
     * Creates a deep-link action with its required data.
     *
     * @param data   A bundle of data
     * @param pageId The screen identifier that defined this deep-link
     */
    constructor(data: Bundle, pageId: String?) : super(data) {
        this.pageId = pageId
    }

    override fun getActionType(): ActionType {
        return ActionType.DEEP_LINK
    }

    /**
     * The super constructor reads the bundle before pageId, matching writeToParcel. A pageId that
     * was written as null reads back as null.
     */
    constructor(`in`: Parcel) : super(`in`) {
        pageId = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(pageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find it when unparceling. It rebuilds the
     * action through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ActionDeepLink> {
        override fun createFromParcel(`in`: Parcel): ActionDeepLink {
            return ActionDeepLink(`in`)
        }

        override fun newArray(size: Int): Array<ActionDeepLink?> {
            return arrayOfNulls(size)
        }
    }
}
