/*
 * Carries four boolean seat-map flags as a data class whose toString prints them all on one line.
 */
package com.evrevex.android.seatmaps.utils

data class SeatMapConfigDetails(
    val isAllowedChangePaidSeats: Boolean,
    val isAllowedChangeFreeSeats: Boolean,
    val isSeatMapPerPassenger: Boolean,
    val forceSeatSelection: Boolean
) {

    override fun toString(): String {
        // Prints each flag as name = value, separated by spaces.
        return "isAllowedChangePaidSeats = $isAllowedChangePaidSeats isAllowedChangeFreeSeats = $isAllowedChangeFreeSeats" + " isSeatMapPerPassenger = $isSeatMapPerPassenger" + " forceSeatSelection = $forceSeatSelection"
    }
}
