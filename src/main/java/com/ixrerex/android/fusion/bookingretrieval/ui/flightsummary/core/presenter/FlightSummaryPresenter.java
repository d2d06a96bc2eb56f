/*
 * Presenter contract for the flight summary screen, adding two showFlights variants and a way to
 * push in new Bookings to BasePresenter.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.presenter;

import com.ixrerex.android.fusion.bookingretrieval.ui.base.BasePresenter;
import com.ixrerex.flight.booking.Bookings;

public interface FlightSummaryPresenter extends BasePresenter {

  void showFlights();
  void showFlights(String bookingCodeBack, String title);
  void updateBookings(Bookings bookings);
}
