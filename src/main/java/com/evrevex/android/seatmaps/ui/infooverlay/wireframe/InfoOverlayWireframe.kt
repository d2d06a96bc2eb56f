/*
 * Contract for closing the info overlay, either with a chosen seat's position and tag or with no
 * selection.
 */
package com.evrevex.android.seatmaps.ui.infooverlay.wireframe

import com.ixrerex.flight.configurations.seatmaps.Seat
import com.evrevex.android.seatmaps.model.SeatNumber

interface InfoOverlayWireframe {
    fun close(seat: Seat, row: Int, column: Int?, tag: SeatNumber?)
    fun close()
}
