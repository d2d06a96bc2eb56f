/*
 * Checks whether any booking in a result set has a pending payment response code.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.status

import com.ixrerex.flight.booking.Bookings

object PendingStatus {
    @JvmStatic
    fun bookingsHasPendingStatus(bookings: Bookings): Boolean {
        for (booking in bookings.results) {
            // Stops at the first match; a booking without the key never matches.
            if (booking.bookingSummary.properties["paymentResponseCode"] == "PENDING") {
                return true
            }
        }
        return false
    }
}
