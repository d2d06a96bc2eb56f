/*
 * Implements the booking repository on RxAndroidBooClient, where each call yields an Observable
 * that emits a result wrapper instead of an error. retrieveBooking builds query parameters and
 * maps bookings or a failure into BookingsResult. commitBooking builds a BookingCommit and maps
 * the outcome into BookingResult.
 */
package com.evrevex.android.ancillaries.network.fbs;

import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.ixrerex.boo.helper.utils.StringUtils;
import com.ixrerex.flight.booking.BookingCommit;
import com.evrevex.android.ancillaries.bags.network.fbs.BookingResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import timber.log.Timber;

public class DefaultRxBooRepository implements RxBooRepository {

    private final RxAndroidBooClient rxBooClient;

    public DefaultRxBooRepository(final RxAndroidBooClient rxBooClient) {
        this.rxBooClient = rxBooClient;
    }

    @Override
    public Observable<BookingsResult> retrieveBooking(final String pnr,
                                                      final String lastName,
                                                      final String providerCode) {
        final Map<String, List<String>> queryParameters = new HashMap<>();

        // The pnr list is put in the map before it is filled, which works because the map holds
        // that same list. pnr is always sent, even when null; surname and providerCode are added
        // only when non-null.
        List<String> exampleParameterValues = new ArrayList<>();
        queryParameters.put("pnr", exampleParameterValues);
        exampleParameterValues.add(pnr);
        if (lastName != null) {
            exampleParameterValues = new ArrayList<>();
            exampleParameterValues.add(lastName);
            queryParameters.put("surname", exampleParameterValues);
        }
        if (providerCode != null) {
            exampleParameterValues = new ArrayList<>();
            exampleParameterValues.add(providerCode);
            queryParameters.put("providerCode", exampleParameterValues);
        }

        return rxBooClient.findBookings(queryParameters)
                .map(BookingsResult::fromResult)
                .onErrorReturn(throwable -> {
                    Timber.e(throwable);
                    return BookingsResult.fromError(throwable);
                });
    }

    @Override
    public Observable<BookingResult> commitBooking(final String bookingRef, final String paymentSignature) {

        final BookingCommit commit = new BookingCommit();
        commit.setPnr(bookingRef);
        // A null signature becomes StringUtils.empty(). Errors here are mapped without logging.
        commit.setSignature(paymentSignature == null ? StringUtils.empty() : paymentSignature);

        return rxBooClient.commitBooking(commit)
                .map(BookingResult::fromResult)
                .onErrorReturn(BookingResult::fromError);
    }
}
