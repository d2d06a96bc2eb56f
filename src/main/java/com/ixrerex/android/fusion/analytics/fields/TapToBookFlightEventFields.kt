/*
 * Names the seven property keys for the tap-to-book flight event. There is one key for each
 * argument that toEvent passes to TapToBookFlightEvent.
 */
package com.ixrerex.android.fusion.analytics.fields

object TapToBookFlightEventFields {
    const val EVENT_DEPARTURE_AIRPORT_PROPERTY = "departureAirport"
    const val EVENT_ARRIVAL_AIRPORT_PROPERTY = "arrivalAirport"
    const val EVENT_FLIGHT_TYPE_PROPERTY = "flightType"
    const val EVENT_PASSENGER_COUNT_PROPERTY = "passengerCount"
    const val EVENT_DEPARTURE_DATE_PROPERTY = "departureDate"
    const val EVENT_RETURN_DATE_PROPERTY = "returnDate"
    const val EVENT_ENTRY_POINT_PROPERTY = "entryPoint"
}
