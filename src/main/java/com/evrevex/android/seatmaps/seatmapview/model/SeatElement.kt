/*
 * Seat map element that wraps one Seat and is typed TYPE_SEAT; its equality and hash come from
 * that Seat.
 */
package com.evrevex.android.seatmaps.seatmapview.model

import com.ixrerex.flight.configurations.seatmaps.Seat

class SeatElement(var seat: Seat?) : SeatMapElement() {

    init {
        type = SeatMapElement.TYPE_SEAT
    }

    /**
     * Needs a non-null seat, because the !! throws NullPointerException when seat is null.
     */
    override fun hashCode(): Int {
        return seat!!.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeatElement) return false

        return seat == other.seat
    }

    override fun toString(): String {
        return "SeatMapSeat{" + "seat=" + seat + '}'.toString()
    }
}
