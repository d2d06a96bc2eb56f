/*
 * Supplies the presenter with everything about the selected seat that the overlay shows. This
 * covers the seat and its position, the passenger index passed back on selection, and the derived
 * price, characteristic and airline values.
 */
package com.evrevex.android.seatmaps.ui.infooverlay.core.interactor

import com.ixrerex.flight.configurations.ancillary.Charge
import com.ixrerex.flight.configurations.seatmaps.Seat
import com.ixrerex.flight.configurations.seatmaps.SeatCharacteristic
import com.evrevex.android.seatmaps.model.SeatNumber

interface InfoOverlayInteractor {
    val seat: Seat
    val rowNumber: Int
    val passengerIndex: Int?
    val seatNumber: SeatNumber
    fun isExitRowSeat(): Boolean
    fun shouldDisplayNoRefundText(): Boolean
    fun getSeatCharge(): Charge?
    fun isSeatChargeable(): Boolean
    /**
     * Each key is a characteristic to show, and each value is the string resource id for its
     * label.
     */
    fun getSupportedSeatCharacteristic(): Map<SeatCharacteristic, Int>
    val airlineName: String
    val hasFareClassIncludedSeats: Boolean
}
