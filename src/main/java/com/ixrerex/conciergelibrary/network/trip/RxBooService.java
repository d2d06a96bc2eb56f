/*
 * Declares the reactive booking operations: finding bookings by a search type and value plus a
 * contact value sent as surname or email, optionally narrowed by airport and date; checking in a
 * booking; and committing a booking by PNR with a payment signature.
 */
package com.ixrerex.conciergelibrary.network.trip;

import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.CheckIn;
import com.evrevex.android.ancillaries.bags.network.fbs.BookingResult;

import rx.Observable;

public interface RxBooService {

    /**
     * Find Bookings
     */
    Observable<Bookings> findBookings(
            String searchType, String value, String contactParam, boolean useEmailParam);

    /**
     * Find Bookings
     */
    Observable<Bookings> findBookings(
            String searchType, String value, String contactParam, String airport, String date, boolean useEmailParam);

    /**
     * Check-in booking
     */
    Observable<CheckIn> checkIn(Bookings booking);

    /**
     * Commit a booking
     */
    Observable<BookingResult> commitBooking(String pnr, String paymentSignature);
}
