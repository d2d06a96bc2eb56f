/*
 * Type names, each paired with one numeric id by the constants in SeatMapElement's companion
 * object.
 */
package com.evrevex.android.seatmaps.seatmapview.util

object SeatMapElementTypes {
    const val EMPTY = "Empty"
    const val STUB = "Stub"
    const val SPACE = "Space"
    const val AISLE = "Aisle"
    const val EXIT = "Exit"
    const val FACILITY = "Facility"
    const val SEAT = "Seat"
    const val SEAT_PRICE = "SeatRowPrice"
    const val PASSENGER_SEAT = "PassengerSeat"
    const val PASSENGER_SEAT_SELECTED = "PassengerSeatSelected"
    const val BATHROOM = "Bathroom"
}
