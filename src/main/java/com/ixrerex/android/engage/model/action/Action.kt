package com.ixrerex.android.engage.model.action

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * Abstract class representing an action object. Each action has an {@link ActionType}
 * and an optional bundle of data.
 */
abstract class Action: Parcelable {

    /**
     * Optional bundle of data
     */
    val data: Bundle?

    /**
     * Defines the type of action
     */
    abstract fun getActionType(): ActionType

    constructor(data: Bundle?) {
        this.data = data
    }

    /**
     * Reads the bundle first because subclasses call super.writeToParcel before writing their own
     * fields, then read those fields after this.
     */
    constructor(parcel: Parcel) {
        data = parcel.readBundle(Bundle::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBundle(data)
    }

    override fun describeContents(): Int {
        return 0
    }
}
