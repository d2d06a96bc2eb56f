/*
 * Implements RxBooService by delegating every call to the injected client. The payment and
 * purchase calls map the returned booking into a successful BookingResult. They turn any error
 * into a failed one emitted as a normal item, so subscribers learn of those failures through
 * onNext. The other three calls return the client's observable unchanged, so their errors still
 * arrive through onError.
 */
package com.evrevex.android.payment.network.boo;

import com.ixrerex.android.boo.api.request.PurchaseDetailsRequest;
import com.ixrerex.android.boo.api.response.PurchaseDetails;
import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.ixrerex.flight.booking.BookingUpdateRequest;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.PurchaseAuthentication;
import com.ixrerex.flight.booking.PurchaseRequest;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class BooServiceProvider implements RxBooService {

    private RxAndroidBooClient booClient;

    public BooServiceProvider(RxAndroidBooClient booClient) {
        this.booClient = booClient;
    }

    @Override
    public Observable<BookingResult> performPayment(BookingUpdateRequest request) {
        // On error, onErrorReturn emits the single failed result and then completes the stream.
        return booClient.updateBooking(request)
                .map(BookingResult::fromResult)
                .onErrorReturn(BookingResult::fromError);
    }

    @Override
    public Observable<BookingResult> purchaseBooking(PurchaseRequest request) {
        return booClient.purchaseBooking(request)
                .map(BookingResult::fromResult)
                .onErrorReturn(BookingResult::fromError);
    }

    @Override
    public Observable<Bookings> retrieveBooking(Map<String, List<String>> map) {
        // Passed through as query parameters, where one key may carry several values.
        return booClient.findBookings(map);
    }

    @Override
    public Observable<PurchaseAuthentication> authenticatePurchase(PurchaseAuthentication purchaseAuthentication) {
        return booClient.authenticatePurchase(purchaseAuthentication);
    }

    @Override
    public Observable<PurchaseDetails> purchaseDetailsCall(PurchaseDetailsRequest purchaseDetailsRequest) {
        return booClient.purchaseDetailsCall(purchaseDetailsRequest);
    }
}
