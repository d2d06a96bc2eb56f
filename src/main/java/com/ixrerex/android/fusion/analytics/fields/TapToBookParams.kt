/*
 * Carries the details of a tap-to-book flight action; BestDealsAnalyticsLogger converts it with
 * toEvent before sending it.
 */
package com.ixrerex.android.fusion.analytics.fields

import com.ixrerex.android.fusion.ui.nativehome.analytics.FlightType
import com.ixrerex.android.fusion.ui.nativehome.analytics.PassengerCount
import org.joda.time.LocalDateTime

/**
 * Both dates and entryPoint default to null, so callers may leave them out.
 */
data class TapToBookParams(
    val flightType: FlightType,
    val departureAirport: String,
    val arrivalAirport: String,
    val departureDate: LocalDateTime? = null,
    val returnDate: LocalDateTime? = null,
    val passengerCount: PassengerCount,
    val entryPoint: EntryPoint? = null
)
