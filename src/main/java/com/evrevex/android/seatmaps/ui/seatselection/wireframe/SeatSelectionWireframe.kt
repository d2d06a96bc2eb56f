/*
 * Navigation and exit actions that the seat-selection screen asks for, kept apart from any
 * activity. DefaultSeatSelectionWireframe implements them on top of an AppCompatActivity.
 */
package com.evrevex.android.seatmaps.ui.seatselection.wireframe

import com.ixrerex.flight.booking.Bookings
import com.ixrerex.flight.configurations.seatmaps.Seat
import com.evrevex.android.seatmaps.SeatMapLibrary

interface SeatSelectionWireframe {

    /**
     * asrCodes may be null when there are no codes to pass along with the updated bookings.
     */
    fun finishSeatMap(
        updatedBookings: Bookings,
        legIds: List<String>,
        paxIndexes: List<Int>,
        asrCodes: List<String>?
    )

    fun onContactUsClicked()

    fun navigateToContactUs()

    fun startSeatMap(initParams: SeatMapLibrary.InitParams)

    /**
     * legId is nullable, so the overlay must work without a leg.
     */
    fun showInfoOverlay(
        seat: Seat,
        rowNumber: Int,
        legId: Int?,
        isSelected: Boolean,
        fareClassType: String
    )

    fun exitSeatMapFromMmbFlowAfterSuccessfulSelection()

    fun exitSeatMapFromMmbFlowAfterSuccessfulPayment()

    fun backWithResult(bookings: Bookings)

    fun back()

    fun backToTripsList()
}
