/*
 * Holds the flight summary's mutable booking state and delegates booking retrieval. Two Bookings
 * references are kept: the current one, replaced through setBookings, and an initial one, replaced
 * through setInitialNotModifierBookings. Neither setter touches the other reference.
 * retrieveBooking passes its arguments straight to RetrieveBookingInteractor and does not store
 * the result, so callers must call setBookings themselves to update the current state.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.interactor;

import com.ixrerex.android.fusion.bookingretrieval.network.CheckInFlowAirportRepository;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.interactor.RetrieveBookingInteractor;
import com.ixrerex.flight.booking.Bookings;

import rx.Observable;

public class DefaultFlightSummaryInteractor implements FlightSummaryInteractor {

  private Bookings bookings;
  private CheckInFlowAirportRepository airportRepository;
  private RetrieveBookingInteractor retrieveBookingInteractor;
  /**
   * Kept apart from bookings so a baseline survives while the current bookings change; nothing
   * here copies one into the other.
   */
  private Bookings initialBookings;


  public DefaultFlightSummaryInteractor(Bookings bookings,
                                        CheckInFlowAirportRepository airportRepository,
                                        RetrieveBookingInteractor retrieveBookingInteractor,
                                        Bookings initialBookings) {
    this.bookings = bookings;
    this.airportRepository = airportRepository;
    this.retrieveBookingInteractor = retrieveBookingInteractor;
    this.initialBookings = initialBookings;
  }

  @Override
  public Observable<Bookings> retrieveBooking(String bookingCode, String surname, String bookingType) {
    return retrieveBookingInteractor.retrieveBooking(bookingCode, surname, bookingType);
  }

  @Override
  public CheckInFlowAirportRepository getAirportRepository() {
    return airportRepository;
  }

  @Override
  public Bookings getBookings() {
    return bookings;
  }

  @Override
  public Bookings getInitialNotModifierBookings() {
    return initialBookings;
  }

  @Override
  public void setInitialNotModifierBookings(Bookings initialBookings) {
    this.initialBookings = initialBookings;
  }

  @Override
  public void setBookings(Bookings bookings) {
    this.bookings = bookings;
  }
}
