/*
 * Pulls the boarding zone and a hold baggage code out of booking data.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.presenter

import com.ixrerex.flight.booking.Ancillary
import com.ixrerex.flight.booking.CheckIn

private const val boardingZoneKey = "boardingZone"

/**
 * Follows only the first segment, leg and passenger status. Any empty list, null link or missing
 * "boardingZone" key yields null.
 */
fun CheckIn.getZone(): String? {
    return bookingSummary
        .segments
        .firstOrNull()
        ?.legs
        ?.firstOrNull()
        ?.passengerCheckInStatus
        ?.firstOrNull()
        ?.boardingPass
        ?.properties
        ?.get(boardingZoneKey)
}

// Returns the code of the first ancillary whose code starts with "5B".
fun getHoldBaggageValue(list: List<Ancillary>?): String? =
    list?.firstOrNull { ancillary -> ancillary.code.startsWith("5B") }?.code
