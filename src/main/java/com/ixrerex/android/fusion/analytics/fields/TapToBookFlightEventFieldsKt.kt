/*
 * Converts TapToBookParams into a TapToBookFlightEvent. The airports, flight type, passenger count
 * and entry point are copied across unchanged, and each optional date is wrapped in a
 * TimestampType.
 */
@file:JvmName("TapToBookFlightEventFieldsKt")

package com.ixrerex.android.fusion.analytics.fields

import com.ixrerex.android.fusion.analytics.TapToBookFlightEvent
import com.ixrerex.android.fusion.ui.nativehome.analytics.TimestampType
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

fun TapToBookParams.toEvent(): TapToBookFlightEvent {
    // The local variable shadows the receiver's property. The initializer still reads the
    // receiver's departureDate because the local is not in scope inside its own initializer.
    val departureDate = createTimestampType(departureDate)
    val returnDate = createTimestampType(returnDate)

    return TapToBookFlightEvent(
        flightType = flightType,
        departureAirport = departureAirport,
        arrivalAirport = arrivalAirport,
        departureDate = departureDate,
        returnDate = returnDate,
        passengerCount = passengerCount,
        entryPoint = entryPoint,
    )
}

/**
 * A null date returns null. Otherwise the default zone id is read at call time, so each event
 * records whatever the current default zone is.
 */
private fun createTimestampType(date: LocalDateTime?): TimestampType? = date?.let {
    TimestampType(
        it,
        DateTimeZone.getDefault().toString(),
    )
}
