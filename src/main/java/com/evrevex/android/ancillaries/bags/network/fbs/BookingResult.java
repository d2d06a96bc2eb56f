/*
 * Holds one booking outcome, either the returned Booking or the Throwable that replaced it; the
 * constructors are private, so the two static factories are the only way to build one.
 */
package com.evrevex.android.ancillaries.bags.network.fbs;

import com.ixrerex.flight.booking.Booking;

public class BookingResult extends NetworkResult<Booking> {

    private BookingResult(Booking result) {
        super(result);
    }

    private BookingResult(Throwable error) {
        super(error);
    }

    public static BookingResult fromError(Throwable error) {
        return new BookingResult(error);
    }

    public static BookingResult fromResult(Booking result) {
        return new BookingResult(result);
    }

}
