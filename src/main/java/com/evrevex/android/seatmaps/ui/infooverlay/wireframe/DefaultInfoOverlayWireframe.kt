/*
 * Closes the info overlay bottom sheet for its fragment. Each close first tells the fragment
 * whether a chargeable seat was chosen or the choice was cancelled, then dismisses the sheet.
 */
package com.evrevex.android.seatmaps.ui.infooverlay.wireframe

import com.ixrerex.flight.configurations.seatmaps.Seat
import com.evrevex.android.seatmaps.model.SeatNumber
import com.evrevex.android.seatmaps.ui.infooverlay.InfoOverlayBottomSheetDialogFragment

class DefaultInfoOverlayWireframe(
    private val fragment: InfoOverlayBottomSheetDialogFragment
) : InfoOverlayWireframe {

    override fun close(seat: Seat, row: Int, column: Int?, tag: SeatNumber?) {
        fragment.onChargeableSeatSelected(seat, row, column, tag)
        fragment.dismiss()
    }

    override fun close() {
        fragment.onCancelChargeableSeatSelection()
        fragment.dismiss()
    }
}
