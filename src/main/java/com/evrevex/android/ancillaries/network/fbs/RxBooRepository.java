/*
 * Declares reactive booking retrieval by pnr, with optional last name and provider code, and
 * booking commit with a payment signature.
 */
package com.evrevex.android.ancillaries.network.fbs;

import com.evrevex.android.ancillaries.bags.network.fbs.BookingResult;

import rx.Observable;

public interface RxBooRepository {

    Observable<BookingsResult> retrieveBooking(String pnr,
                                               String lastName,
                                               String providerCode);

    Observable<BookingResult> commitBooking(String bookingRef,
                                            String paymentSignature);
}
