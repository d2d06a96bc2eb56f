package com.ixrerex.android.engage.model.action

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * An action that defines data that belongs to a specific ActionType
 */
class ActionGeneric : Action {

    private val actionType: ActionType


    /**
     * Create a generic action of a specific ActionType
     * @param data   A bundle of data
     * @param actionType The action type this action represents
     */
    constructor(data: Bundle, actionType: ActionType) : super(data) {
        this.actionType = actionType
    }


    constructor(`in`: Parcel) : super(`in`) {
        // valueOf throws IllegalArgumentException if the string matches no ActionType constant.
        actionType = ActionType.valueOf(`in`.readString().toString())
    }

    override fun getActionType(): ActionType {
        return actionType
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Stored as the constant's name, so EXTERNAL_LINK is written as "EXTERNAL_LINK". Renaming
        // a constant stops valueOf from matching the stored name.
        dest.writeString(actionType.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionGeneric> {
        override fun createFromParcel(`in`: Parcel): ActionGeneric {
            return ActionGeneric(`in`)
        }

        override fun newArray(size: Int): Array<ActionGeneric?> {
            return arrayOfNulls(size)
        }
    }
}
