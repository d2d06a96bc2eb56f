/*
 * Extension helpers that read only the first Bookings result and fall back to an empty list or
 * false when there is none.
 */
package com.ixrerex.android.fusion.ui.nativehome.extras

import com.ixrerex.flight.booking.Bookings
import com.ixrerex.flight.booking.CheckInStatus
import com.ixrerex.flight.booking.Passenger

fun Bookings.getPaxIds(): List<Int> {
    val booking = results.firstOrNull() ?: return listOf()
    return booking.bookingSummary.passengers.map(Passenger::getIndex)
}

/**
 * True only for a segment with this id whose check-in status is OPEN.
 */
fun Bookings.isCheckInOpen(segmentId: String): Boolean {
    val segments = this.results
        .firstOrNull()
        ?.bookingSummary
        ?.segments ?: return false
    return segments
        .find { segmentId == it.id && CheckInStatus.OPEN == it.checkInStatus }
        ?.let {
            return true
        } ?: false
}
