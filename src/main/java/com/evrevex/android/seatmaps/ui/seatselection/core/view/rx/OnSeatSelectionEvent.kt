/*
 * Carries one seat pick for one passenger: the seat, its row number, the passenger index and the
 * seat number.
 */
package com.evrevex.android.seatmaps.ui.seatselection.core.view.rx

import com.ixrerex.flight.configurations.seatmaps.Seat
import com.evrevex.android.seatmaps.model.SeatNumber

class OnSeatSelectionEvent(
    val seat: Seat,
    val rowNumber: Int,
    val paxIndex: Int,
    val seatNumber: SeatNumber
)
