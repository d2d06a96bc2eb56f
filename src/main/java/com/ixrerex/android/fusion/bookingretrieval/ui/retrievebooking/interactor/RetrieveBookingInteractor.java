/*
 * Contract for the booking-retrieval screen's data side: two lookups by last name and record
 * locator, a configured delay, a connectivity check, a cancellation test and the
 * agency-record-locator setting.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.interactor;

import com.ixrerex.flight.booking.Bookings;

import rx.Observable;

public interface RetrieveBookingInteractor {

    public Observable<Bookings> retrieveBooking(String lastName, String recordLocator, String agentNumber, String airlineId, String membershipNumber);

    public Observable<Bookings> retrieveBooking(String lastName, String recordLocator, String agentNumber);

    public long getDelayMillis();

    public boolean hasInternetConnection();

    public boolean isBookingCancelled(Bookings bookings);

    public boolean allowAgencyRecordLocator();

}
