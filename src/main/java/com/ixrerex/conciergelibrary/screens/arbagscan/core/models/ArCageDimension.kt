/*
 * Carries a cage's three sizes, read from JSON by Gson and parcelled as three floats in x, y, z
 * order, which the parcel constructor must read back the same way. Each size also has a
 * whole-number string form: it is multiplied by SCALE_VALUE and then truncated toward zero, so
 * 0.555 gives about 55.5 and then "55".
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.core.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ArCageDimension(
    @field:SerializedName("x")
    val xCoordinate: Float,
    @field:SerializedName("y")
    val yCoordinate: Float,
    @field:SerializedName("z")
    val zCoordinate: Float
) : Parcelable {
    /** The sizes in whole centimetres (the configuration gives metres), as the help messages show them. */
    val xCoordinateInStringFormat: String get() = (xCoordinate * SCALE_VALUE).toInt().toString()
    val yCoordinateInStringFormat: String get() = (yCoordinate * SCALE_VALUE).toInt().toString()
    val zCoordinateInStringFormat: String get() = (zCoordinate * SCALE_VALUE).toInt().toString()

    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeFloat(xCoordinate)
        writeFloat(yCoordinate)
        writeFloat(zCoordinate)
    }

    override fun describeContents() = 0

    /**
     * Returns the same value as the matching property, through a plain function call instead.
     */
    fun getxCoordinateInStringFormat() = (xCoordinate * SCALE_VALUE).toInt().toString()

    fun getyCoordinateInStringFormat() = (yCoordinate * SCALE_VALUE).toInt().toString()

    fun getzCoordinateInStringFormat() = (zCoordinate * SCALE_VALUE).toInt().toString()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArCageDimension> = object : Parcelable.Creator<ArCageDimension> {
            override fun createFromParcel(parcel: Parcel) = ArCageDimension(parcel)
            override fun newArray(size: Int): Array<ArCageDimension?> = arrayOfNulls(size)
        }

        // Multiplying a Float by this Int gives a Float, so rounding only happens at the later
        // toInt, which truncates.
        const val SCALE_VALUE = 100
    }
}
