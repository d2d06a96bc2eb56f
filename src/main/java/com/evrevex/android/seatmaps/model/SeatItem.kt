/*
 * Holds the state of one seat map cell: its grid position, row data, optional seat, passenger
 * initials, seat number, price, and focus and selection flags.
 */
package com.evrevex.android.seatmaps.model

import com.ixrerex.flight.configurations.seatmaps.OccupationStatus
import com.ixrerex.flight.configurations.seatmaps.Row
import com.ixrerex.flight.configurations.seatmaps.Seat
import com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement

class SeatItem(
    var seat: Seat?,
    val rowIndex: Int,
    var columnIndex: Int,
    var rowNumber: String?,
    var cabinClass: String?,
    var seatMapElement: SeatMapElement?,
    var row: Row?,
    var passengerInitials: String?,
    var seatNumber: SeatNumber?,
    var price: Price? = null
) {
    var isFocused: Boolean = false
    var isSelected: Boolean = false
    /**
     * Reads and writes the status of the wrapped seat. When seat is null, the getter returns null
     * and the setter does nothing.
     */
    var seatStatus: OccupationStatus?
        get() = seat?.status
        set(occupationStatus) {
            seat?.let { it.status = occupationStatus }
        }
}
