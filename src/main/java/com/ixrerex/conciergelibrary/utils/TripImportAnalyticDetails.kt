/*
 * Serializable bundle of bookings, charge total, currency and a required entry point for trip
 * import analytics.
 */
package com.ixrerex.conciergelibrary.utils

import com.ixrerex.flight.booking.Bookings
import java.io.Serializable

class TripImportAnalyticDetails(
    val bookings: Bookings? = null,
    val chargeTotal: String? = "",
    val chargeCurrency: String? = "",
    val entryPoint: String
) : Serializable
