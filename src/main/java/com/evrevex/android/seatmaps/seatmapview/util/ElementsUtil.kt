/*
 * Turns a Row's seats into seat map elements, one for each seat and in row order, using each
 * seat's own flag to choose between a SeatElement and a SpaceElement.
 */
package com.evrevex.android.seatmaps.seatmapview.util

import com.ixrerex.flight.configurations.seatmaps.Row
import com.ixrerex.flight.configurations.seatmaps.Seat
import com.ixrerex.flight.configurations.seatmaps.SeatCharacteristic
import com.evrevex.android.seatmaps.seatmapview.model.SeatElement
import com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement
import com.evrevex.android.seatmaps.seatmapview.model.SpaceElement

object ElementsUtil {

    fun getElementsForRow(row: Row): List<SeatMapElement> {
        val elements = ArrayList<SeatMapElement>()
        for (seat in row.seats) {
            val element: SeatMapElement
            if (isSeat(seat)) {
                element = SeatElement(seat)
            } else if (isSpace(seat)) {
                element = SpaceElement()
            } else {
                element = SpaceElement()
            }
            // The column letter is copied to every element, spaces included.
            element.column = seat.column
            elements.add(element)
        }
        return elements
    }

    private fun isSeat(seat: Seat): Boolean {
        // Seat characteristics are ignored; only the seat's own flag counts
        return seat.isSeat
    }

    /**
     * True only when the flag is false and the characteristics contain NO_SEAT_HERE; a null set
     * counts as empty.
     */
    private fun isSpace(seat: Seat): Boolean {
        val isSeat = seat.isSeat
        val seatCharacteristics = seat.seatCharacteristics ?: HashSet()
        var isSpace = false
        seatCharacteristics.forEach { seatCharacteristic ->
            if (SeatCharacteristic.NO_SEAT_HERE == seatCharacteristic && !isSeat) {
                isSpace = true
            }
        }
        return isSpace
    }
}
