/*
 * Reports true when any booking's summary properties map paymentResponseCode to exactly "PENDING".
 * Null bookings, or null or empty results, give false.
 */
package com.ixrerex.android.fusion.core.utils

import com.ixrerex.flight.booking.Bookings

private const val PENDING_KEY = "PENDING"
private const val PAYMENT_RESPONSE_CODE_KEY = "paymentResponseCode"

/**
 * Atleast one booking with pending key is there
 */
fun hasPendingStatus(bookings: Bookings?): Boolean {
    return if (bookings != null && bookings.results?.isNotEmpty() == true) {
        bookings.results?.any {
            it.bookingSummary.properties[PAYMENT_RESPONSE_CODE_KEY] == PENDING_KEY
        } == true
    } else false

}
