/*
 * Contract for the overlay's UI: two click streams for close and select, the root View for
 * hosting, and one init call that receives every value to display.
 */
package com.evrevex.android.seatmaps.ui.infooverlay.core.view

import android.view.View
import com.ixrerex.flight.configurations.ancillary.Charge
import com.ixrerex.flight.configurations.seatmaps.SeatCharacteristic
import com.evrevex.android.seatmaps.model.SeatNumber
import rx.Observable

interface InfoOverlayView {
    fun observeCloseButtonClicked(): Observable<Void>

    fun observeSelectedButtonClicked(): Observable<Void>

    val view: View

    /**
     * seatDetails maps each characteristic to the string resource id used as its label.
     */
    fun init(isSeatChargeable: Boolean, seatNumber: SeatNumber, charge: Charge?, seatDetails: Map<SeatCharacteristic, Int>,
             shouldDisplayNoRefundText: Boolean, isExitRowSeat: Boolean, airlineName: String, hasFareClassIncludedSeats: Boolean)
}
