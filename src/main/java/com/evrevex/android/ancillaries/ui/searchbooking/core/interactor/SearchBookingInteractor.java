/*
 * Contract between the lookup presenter and its data source: start retrieval, store the loaded
 * Bookings, then read the leg, passenger, flow and seat values derived from them.
 */
package com.evrevex.android.ancillaries.ui.searchbooking.core.interactor;

import com.ixrerex.flight.booking.Bookings;
import com.evrevex.android.ancillaries.network.fbs.BookingsResult;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public interface SearchBookingInteractor {

    Observable<BookingsResult> observeBooking();

    List<String> getLegIds();

    List<Integer> getPaxIndexes();

    boolean isManageBookingFlow();

    boolean isForceSeatSelection();

    HashMap<String, HashMap<Integer, String>> getMapOfAssignedSeats();

    void setBookings(Bookings bookings);
}
