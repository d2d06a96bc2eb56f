/*
 * Declares the booking operations as RxJava 1 observables: updating a booking with payment,
 * purchasing, finding bookings by query parameters, authenticating a purchase and fetching
 * purchase details. The two BookingResult methods can carry a failure as an emitted value, while
 * the others expose raw response types.
 */
package com.evrevex.android.payment.network.boo;

import com.ixrerex.android.boo.api.request.PurchaseDetailsRequest;
import com.ixrerex.android.boo.api.response.PurchaseDetails;
import com.ixrerex.flight.booking.BookingUpdateRequest;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.PurchaseAuthentication;
import com.ixrerex.flight.booking.PurchaseRequest;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface RxBooService {

    Observable<BookingResult> performPayment(BookingUpdateRequest bookingUpdateRequest);

    Observable<BookingResult> purchaseBooking(PurchaseRequest purchaseRequest);

    Observable<Bookings> retrieveBooking(Map<String, List<String>> queryParameters);

    Observable<PurchaseAuthentication> authenticatePurchase(PurchaseAuthentication purchaseAuthentication);

    Observable<PurchaseDetails> purchaseDetailsCall(PurchaseDetailsRequest purchaseDetailsRequest);
}
