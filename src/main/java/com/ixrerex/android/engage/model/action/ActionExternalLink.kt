package com.ixrerex.android.engage.model.action

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * Action that defines an external link
 */
class ActionExternalLink : Action {

    /**
     * The absolute URL of the external link
     */
    val webLink: String


    /**
     * Creates an action that defines an external link
     *
     * @param data    A bundle of data.
     * @param webLink The absolute URL of the external link
     */
    constructor(data: Bundle, webLink: String) : super(data) {
        this.webLink = webLink
    }

    constructor(`in`: Parcel) : super(`in`) {
        // readString() returns a nullable value. toString() turns it into the non-null String that
        // webLink requires, so a null read becomes the text "null".
        webLink = `in`.readString().toString()
    }

    override fun getActionType(): ActionType {
        return ActionType.EXTERNAL_LINK
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Written after the bundle so the Parcel constructor reads the fields in the same order.
        dest.writeString(webLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionExternalLink> {
        override fun createFromParcel(`in`: Parcel): ActionExternalLink {
            return ActionExternalLink(`in`)
        }

        override fun newArray(size: Int): Array<ActionExternalLink?> {
            return arrayOfNulls(size)
        }
    }
}
