/*
 * Contract between the flight summary presenter and its data. It offers a retrieval call returning
 * an Observable of Bookings, access to the airport repository, and getters and setters for both
 * the current and the initial bookings.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.interactor;

import com.ixrerex.android.fusion.bookingretrieval.network.CheckInFlowAirportRepository;
import com.ixrerex.flight.booking.Bookings;

import rx.Observable;

public interface FlightSummaryInteractor {

  Observable<Bookings> retrieveBooking(String bookingId, String lastName, String bookingType);

  CheckInFlowAirportRepository getAirportRepository();

  Bookings getBookings();

  Bookings getInitialNotModifierBookings();

  void setInitialNotModifierBookings(Bookings initialNotModifierBookings);

  void setBookings(Bookings bookings);
}
