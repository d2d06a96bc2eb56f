package com.evrevex.android.seatmaps.utils

import com.ixrerex.boo.helper.BookingsHelper
import com.ixrerex.flight.booking.Bookings

object SeatMapUtil {

    /**
     * Creates a mapping of pre-assigned seats for each leg ID in a booking.
     *
     * This function processes a `Bookings` object and a list of leg IDs to extract
     * the pre-assigned seats for each passenger on the specified legs. The returned
     * map uses the leg ID as the key, and its value is another map where the key is
     * the passenger index and the value is the seat number.
     *
     * For example:
     * ```
     * {
     *   "leg1": {
     *     0: "12A",
     *     1: "12B"
     *   },
     *   "leg2": {
     *     0: "14C",
     *     1: "14D"
     *   }
     * }
     * ```
     *
     * @param bookings The `Bookings` object containing flight details.
     * @param legIds A list of leg IDs to filter relevant legs.
     * @return A map of maps where:
     * - The outer map's key is the leg ID (String).
     * - The inner map's key is the passenger index (Int), and the value is the seat number (String).
     */
    fun getPreAssignedSeatsForSelectedLegs(bookings: Bookings?, legIds: List<String>?): HashMap<String, HashMap<Int, String>> {
        // Null bookings or null leg IDs give an empty map, never null.
        val map = HashMap<String, HashMap<Int, String>>()
        if (bookings != null && legIds != null) {
            val selectedLegs = BookingsHelper.getSelectedLegsByIds(bookings, legIds)
            selectedLegs.forEach { leg ->
                val seats = HashMap<Int, String>()
                leg.passengerSeatSelections?.forEach { passengerSeatSelection ->
                    passengerSeatSelection?.let {
                        // If a passenger has several seats on one leg, each overwrites the same
                        // passenger index, so the last seat listed is kept.
                        it.seats?.forEach { seat ->
                            seats[it.passengerIndex] = seat.number
                        }
                    }
                }
                // A leg with no seat selections still gets an entry, holding an empty map.
                map[leg.id] = seats
            }
        }
        return map
    }

    /**
     * True only when the flight has an entry that contains this passenger index. A null flight ID,
     * a null map or a flight with no entry gives false.
     */
    fun validateIfUserHasPreAssignedSeats(passengerIndex: Int, preAssignedSeats: HashMap<String, HashMap<Int, String>>?, flightId: String?): Boolean {
        flightId?.let {
            return preAssignedSeats?.let {
                val map = it[flightId]
                !map.isNullOrEmpty() && map.containsKey(passengerIndex)
            } ?: false
        }

        return false
    }

}
