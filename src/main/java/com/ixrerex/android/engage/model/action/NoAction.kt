/*
 * An Action whose type is always NO_ACTION; it adds no fields, so it carries only the inherited
 * bundle.
 */
package com.ixrerex.android.engage.model.action

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * An empty action. Doesn't do anything
 */
class NoAction : Action {

    constructor(data: Bundle) : super(data)

    /**
     * Reads just the bundle, matching the inherited writeToParcel, which is what createFromParcel
     * relies on.
     */
    constructor(`in`: Parcel) : super(`in`)

    override fun getActionType(): ActionType {
        return ActionType.NO_ACTION
    }

    companion object CREATOR : Parcelable.Creator<NoAction> {
        override fun createFromParcel(`in`: Parcel): NoAction {
            return NoAction(`in`)
        }

        override fun newArray(size: Int): Array<NoAction?> {
            return arrayOfNulls(size)
        }
    }
}
