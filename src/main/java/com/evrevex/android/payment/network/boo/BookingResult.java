/*
 * Wraps a booking outcome as a NetworkResult. The private constructors force creation through the
 * two factories, whose single-argument shapes fit as method references for Rx map and
 * onErrorReturn.
 */
package com.evrevex.android.payment.network.boo;

import com.ixrerex.flight.booking.Booking;
import com.evrevex.android.payment.network.NetworkResult;

public class BookingResult extends NetworkResult<Booking> {

    private BookingResult(Booking booking) {
        super(booking);
    }

    private BookingResult(Throwable error) {
        super(error);
    }

    public static BookingResult fromError(Throwable throwable) {
        return new BookingResult(throwable);
    }

    public static BookingResult fromResult(Booking booking) {
        return new BookingResult(booking);
    }
}
