/*
 * Boarding-pass data holder that can be written to and rebuilt from an Android Parcel.
 * writeToParcel and the Parcel constructor must handle fields in the same order. CREATOR calls
 * that constructor when an instance is unparcelled.
 */
package com.evrevex.android.boardingpass.model

import android.os.Parcel
import android.os.Parcelable

data class AndroidBoardingPass(
        val qrCode: String,
        val flightInfo: FlightInfo,
        val passengerInfo: PassengerInfo,
        val properties: HashMap<String, String>?,
        val googleWalletURL: String?,
        val isPriority: Boolean?,
        val frontSSR: String?

) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misaligns every later field.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readParcelable<FlightInfo>(FlightInfo::class.java.classLoader),
            source.readParcelable<PassengerInfo>(PassengerInfo::class.java.classLoader),
            source.readSerializable() as HashMap<String, String>?,
            source.readString(),
            source.readInt() > 0,
            source.readString()

    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(qrCode)
        writeParcelable(flightInfo, 0)
        writeParcelable(passengerInfo, 0)
        writeSerializable(properties)
        writeString(googleWalletURL)
        // A null isPriority is written as 0, so it is read back as false, never null.
        writeInt((if (isPriority == true) 1 else 0))
        writeString(frontSSR)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AndroidBoardingPass> = object : Parcelable.Creator<AndroidBoardingPass> {
            override fun createFromParcel(source: Parcel): AndroidBoardingPass = AndroidBoardingPass(source)
            override fun newArray(size: Int): Array<AndroidBoardingPass?> = arrayOfNulls(size)
        }
    }
}
