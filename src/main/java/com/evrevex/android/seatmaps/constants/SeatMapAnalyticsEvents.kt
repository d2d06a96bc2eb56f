/*
 * Holds compile-time string constants that serve as analytics event names, parameter keys and a
 * few parameter values for the seat map feature. Because they are const vals in an object, each
 * use site gets the literal inlined.
 */
package com.evrevex.android.seatmaps.constants

object SeatMapAnalyticsEvents {
    const val EVENT_SERVER_ERRORS = "serverErrors"
    const val ERROR_CODE_PARAM = "errorCode"
    const val ERROR_MESSAGE_PARAM = "errorMessage"
    const val EVENT_SELECT_SEATS = "selectSeats"
    const val BOOKING_TYPE_PARAMETER = "bookingType"
    const val FLIGHT_NUMBER_PARAMETER = "flightNumber"
    const val COUNT_OF_SEATS_PARAMETER = "count"
    const val NUMBER_OF_PASSENGERS_PARAMETER = "numberOfPassengers"
    const val NUMBER_OF_OPEN_FLIGHTS_PARAMETER = "numberOfOpenFlights"
    const val AIRPORT_PARAMETER = "airport"
    const val FAMILY_BOOKING_TYPE = "family"
    const val NON_FAMILY_BOOKING_TYPE = "nonFamily"
    const val PRODUCT_NAME = "SeatMaps"
    /**
     * Reuses PRODUCT_NAME, so the screen name is also "SeatMaps".
     */
    const val SCREEN_NAME = PRODUCT_NAME
    const val PRODUCT_PARAMETER = "Product"
    const val TRIP_ID_PARAMETER = "TripId"
    const val SCREEN_NAME_PARAMETER = "screenName"
    const val EVENT_SKIP_SEAT_SELECTION = "skipSeatSelection"
    const val EVENT_SCREEN_DISPLAY = "ScreenDisplay"
}
