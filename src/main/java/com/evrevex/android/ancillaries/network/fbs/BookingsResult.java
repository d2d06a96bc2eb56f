/*
 * Wraps Bookings, or the throwable from a failed request. Both constructors are private, so it is
 * built only through fromResult or fromError. getBookings is null on failure, so check isSuccess
 * first.
 */
package com.evrevex.android.ancillaries.network.fbs;

import com.ixrerex.flight.booking.Bookings;
import com.evrevex.android.ancillaries.network.NetworkResult;

public class BookingsResult extends NetworkResult<Bookings> {

    private BookingsResult(Bookings bookings) {
        super(bookings);
    }

    private BookingsResult(Throwable throwable) {
        super(throwable);
    }

    public static BookingsResult fromError(Throwable throwable) {
        return new BookingsResult(throwable);
    }

    public static BookingsResult fromResult(Bookings bookings) {
        return new BookingsResult(bookings);
    }

    public Bookings getBookings() {
        return getResult();
    }
}
