/*
 * Carries the details of a tap to book a flight as an analytics Event: the flight type, both
 * airports, optional dates, the passenger count and an optional entry point.
 */
package com.ixrerex.android.fusion.analytics

import com.ixrerex.android.fusion.analytics.fields.EntryPoint
import com.ixrerex.android.fusion.ui.nativehome.analytics.FlightType
import com.ixrerex.android.fusion.ui.nativehome.analytics.PassengerCount
import com.ixrerex.android.fusion.ui.nativehome.analytics.TimestampType

data class TapToBookFlightEvent(
    override val name: String = "TapToBookFlight",
    val flightType: FlightType,
    val departureAirport: String,
    val arrivalAirport: String,
    val departureDate: TimestampType? = null,
    val returnDate: TimestampType? = null,
    val passengerCount: PassengerCount,
    val entryPoint: EntryPoint? = null
) : Event
