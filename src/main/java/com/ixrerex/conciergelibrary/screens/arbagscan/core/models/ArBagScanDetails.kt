/*
 * Holds one bag type's scan settings, read from JSON by Gson field names and passed between
 * Android components as a Parcelable. The parcel constructor reads the type, a flag byte and the
 * nested dimension in the exact order writeToParcel writes them, so both must change together.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.core.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ArBagScanDetails(
    @field:SerializedName("type")
    val type: String,
    @field:SerializedName("isDefault")
    val isDefault: Boolean = false,
    @field:SerializedName("dimensions")
    val dimension: ArCageDimension
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString()!!,
        0 != source.readByte().toInt(),
        source.readParcelable(ArCageDimension::class.java.classLoader)!!
    )

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = with(dest) {
        writeString(type)
        // True is written as 1; on reading, any non-zero byte counts as true.
        writeByte((if (isDefault) 1 else 0).toByte())
        writeParcelable(dimension, 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArBagScanDetails> = object : Parcelable.Creator<ArBagScanDetails> {
            override fun createFromParcel(source: Parcel): ArBagScanDetails = ArBagScanDetails(source)
            override fun newArray(size: Int): Array<ArBagScanDetails?> = arrayOfNulls(size)
        }
    }
}
