/*
 * Holds one passenger's booking, name, seat and bag details so Android can pass them between
 * components in a Parcel. writeToParcel writes the fields one by one, and the secondary
 * constructor, reached through CREATOR, reads them back in the same order, so both must change
 * together.
 */
package com.evrevex.android.boardingpass.model

import android.os.Parcel
import android.os.Parcelable
import com.ixrerex.flight.booking.Ancillary
import com.ixrerex.flight.booking.BoardingPass
import com.ixrerex.flight.booking.CabinClass
import com.ixrerex.flight.booking.PassengerType

data class PassengerInfo(
    val bookingReference: String,
    val passengerIndex: Int,
    val passengerType: PassengerType,
    val passengerTitle: String?,
    val firstName: String,
    val lastName: String,
    val boardingPass: BoardingPass?,
    val cabinClass: CabinClass?,
    val seatNumber: String?,
    val bagAncillaries: List<Ancillary>?,
    var cabinBagGuaranteed: Boolean? = null,
    var ssrCode: String? = null
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel wrote them; each !! throws if a non-null
     * string field comes back null.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readInt(),
            source.readSerializable() as PassengerType,
            source.readString(),
            source.readString()!!, // first name
            source.readString()!!, // last name
            source.readSerializable() as BoardingPass?,
            source.readSerializable() as CabinClass?,
            source.readString(),
            source.readArray(Ancillary::class.java.classLoader)?.toList() as List<Ancillary>?,
            source.readSerializable() as Boolean?,
            source.readString()
    )

    /**
     * Each write has a matching read at the same position in the constructor, so adding a field
     * means adding it to both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bookingReference)
        dest.writeInt(passengerIndex)
        dest.writeSerializable(passengerType)
        dest.writeString(passengerTitle)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeSerializable(boardingPass)
        dest.writeSerializable(cabinClass)
        dest.writeString(seatNumber)
        dest.writeList(bagAncillaries)
        dest.writeSerializable(cabinBagGuaranteed)
        dest.writeString(ssrCode)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassengerInfo> = object : Parcelable.Creator<PassengerInfo> {
            override fun createFromParcel(source: Parcel): PassengerInfo = PassengerInfo(source)
            override fun newArray(size: Int): Array<PassengerInfo?> = arrayOfNulls(size)
        }
    }
}
