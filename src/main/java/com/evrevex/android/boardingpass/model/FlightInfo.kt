/*
 * Holds one flight's details for a boarding pass and lets them cross Android component boundaries
 * as a Parcel. writeToParcel writes the fields in a fixed sequence, and the Parcel constructor
 * reads them back in exactly that sequence, so both must change together. CREATOR is what the
 * platform calls to rebuild an instance.
 */
package com.evrevex.android.boardingpass.model

import android.os.Parcel
import android.os.Parcelable
import com.ixrerex.flight.airports.Airport

data class FlightInfo(
    val flightNumber: String,
    val operatingFlightNumber: String?,
    val marketingFlightNumber: String?,
    val departureDateTime: String,
    val arrivalDateTime : String,
    val boardingDateTime: String?,
    val departureAirport: Airport,
    val arrivalAirport: Airport,
    val departureGate: String?,
    val departureTerminal: String?,
    val carrier: String?,
    val operatingCarrier: String?,
    val marketingCarrier: String?
) : Parcelable {

    /**
     * Each read must match the write at the same position; a null or non-Airport value in an
     * airport slot makes its cast throw.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readSerializable() as Airport,
        source.readSerializable() as Airport,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(flightNumber)
            writeString(operatingFlightNumber)
            writeString(marketingFlightNumber)
            writeString(departureDateTime)
            writeString(arrivalDateTime)
            writeString(boardingDateTime)
            // Airports go through Java serialization rather than strings, so Airport must be
            // Serializable.
            writeSerializable(departureAirport)
            writeSerializable(arrivalAirport)
            writeString(departureGate)
            writeString(departureTerminal)
            writeString(carrier)
            writeString(operatingCarrier)
            writeString(marketingCarrier)
        }
    }

    /**
     * Zero declares no file descriptors inside the parcel.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightInfo> = object : Parcelable.Creator<FlightInfo> {
            override fun createFromParcel(source: Parcel): FlightInfo = FlightInfo(source)
            override fun newArray(size: Int): Array<FlightInfo?> = arrayOfNulls(size)
        }
    }
}
