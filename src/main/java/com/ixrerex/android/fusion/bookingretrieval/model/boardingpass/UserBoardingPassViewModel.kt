package com.ixrerex.android.fusion.bookingretrieval.model.boardingpass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One boarding pass as the boarding pass screen shows it (filled by BoardingPassMapper from the
 * passbook's pass).
 */
@Parcelize
data class UserBoardingPassViewModel(
    var zone: String = "",
    var holdBaggage: String = "",
    var qrCode: String = "",
    var flightNumber: String = "",
    var operatingFlightNumber: String = "",
    var marketingFlightNumber: String = "",
    var departureAirportCode: String = "",
    var departureCity: String = "",
    var departureAirport: String = "",
    var arrivalAirportCode: String = "",
    var arrivalCity: String = "",
    var arrivalAirport: String = "",
    var departureDate: String = "",
    var departureTime: String = "",
    var boardingTime: String = "",
    var gate: String = "",
    var terminal: String = "",
    var pnr: String = "",
    var passengerTitle: String = "",
    var passengerType: String = "",
    var seat: String = "",
    var passengerName: String = "",
    var cabinCLass: String = "",
    var sequenceNumber: String = "",
    var isPriority: Boolean = false,
    var cabinBagGuaranteed: String = "",
    var ssrCode: String = "",
    var ssrCodeV2: String = "",
    var googleWalletURL: String = "",
    var segmentUrlList: List<String> = emptyList(),
) : Parcelable
