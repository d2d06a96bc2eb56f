/*
 * Declares the presenter contract for the seat-selection screen, with methods matching Android
 * activity callbacks such as create, back press, activity result and destroy, plus seat-selection
 * and contact-us user actions.
 */
package com.evrevex.android.seatmaps.ui.seatselection.core.presenter

import android.content.Intent
import com.ixrerex.flight.booking.Bookings
import com.ixrerex.flight.configurations.seatmaps.Seat
import com.evrevex.android.seatmaps.model.SeatNumber

interface SeatSelectionPresenter {

  fun isManageBookingFlow(): Boolean

  /**
   * Bookings may be null; readyHandler is a no-argument callback handed to the implementation.
   */
  fun onCreate(bookings: Bookings?, readyHandler: () -> Unit)

  fun onBackPressed(): Boolean

  fun onChargeableSeatSelected(seat: Seat, paxIndex: Int, itemsCount: Int?, seatId: SeatNumber?)

  fun onCancelChargeableSeatSelection()

  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

  fun onDestroy()

  fun onContactUsClicked()

  fun passengersHaveSsr(): Boolean
}
