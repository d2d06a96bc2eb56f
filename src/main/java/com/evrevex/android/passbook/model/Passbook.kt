/*
 * Parcelable record holding an encoded barcode image, a PNR, segment, leg and passenger indices,
 * plus optional wallet URL, priority flag and front SSR text, so it can be passed between Android
 * components. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them, or later values are shifted into the wrong fields. CREATOR is the hook the framework uses
 * to rebuild instances.
 */
package com.evrevex.android.passbook.model

import android.os.Parcel
import android.os.Parcelable

data class Passbook(
        val encodedBarcodeImage: String,
        val pnr: String,
        val segmentIndex: Int,
        val legIndex: Int,
        val passengerIndex: Int,
        val googleWalletURL: String?,
        val isPriority: Boolean?,
        val frontSSR: String?
) : Parcelable {

    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readInt() > 0,
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(encodedBarcodeImage)
        dest.writeString(pnr)
        dest.writeInt(segmentIndex)
        dest.writeInt(legIndex)
        dest.writeInt(passengerIndex)
        dest.writeString(googleWalletURL)
        // A null priority is written as false
        dest.writeInt(if (isPriority == true) 1 else 0)
        dest.writeString(frontSSR)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Passbook> = object : Parcelable.Creator<Passbook> {
            override fun createFromParcel(source: Parcel): Passbook = Passbook(source)

            // Returns an array of the requested size filled with nulls, which the framework then
            // fills in.
            override fun newArray(size: Int): Array<Passbook?> = arrayOfNulls(size)
        }
    }
}
