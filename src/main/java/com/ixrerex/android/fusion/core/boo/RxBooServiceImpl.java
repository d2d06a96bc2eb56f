/*
 * Adapts the `RxBooService` calls onto the Rx booking client. The lookups turn form input into a
 * map of query parameters, each holding a one-element list. Check-in wraps the first booking of
 * the result in a request. Commit builds a commit body and turns both success and failure into a
 * `BookingResult` item. Each method only builds the request and returns the client's `Observable`,
 * so nothing runs until a caller subscribes.
 */
package com.ixrerex.android.fusion.core.boo;

import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.ixrerex.boo.helper.BookingsHelper;
import com.ixrerex.boo.helper.utils.StringUtils;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.ixrerex.flight.booking.BookingCommit;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.CheckIn;
import com.ixrerex.flight.booking.CheckInRequest;
import com.evrevex.android.ancillaries.bags.network.fbs.BookingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class RxBooServiceImpl implements RxBooService {
    private static final String DEPARTURE_DATE_PARAMETER = "departureDate";
    private static final String SURNAME_PARAMETER = "surname";
    private static final String EMAIL_PARAMETER = "email";
    private static final String ORIGIN_AIRPORT_PARAMETER = "originAirport";

    private RxAndroidBooClient booClient;

    public RxBooServiceImpl(RxAndroidBooClient booClient) {
        this.booClient = booClient;
    }

    @Override
    public Observable<Bookings> findBookings(String referenceParameter, String reference,
                                             String contactDetails, boolean isEmail) {
        // The short lookup sends only the reference and one contact field, with no origin airport
        // or departure date.
        return booClient.findBookings(getBookingRequestParams(referenceParameter, reference,
                contactDetails, isEmail));
    }

    @Override
    public Observable<Bookings> findBookings(String referenceParameter, String reference,
                                             String contactDetails, String originAirport,
                                             String departureDate, boolean isEmail) {
        return booClient.findBookings(getBookingRequestParams(referenceParameter, reference,
                contactDetails, originAirport, departureDate, isEmail));
    }

    @Override
    public Observable<CheckIn> checkIn(Bookings bookings) {
        CheckInRequest checkInRequest = buildCheckInRequest(bookings);
        return booClient.checkIn(checkInRequest);
    }

    @Override
    public Observable<BookingResult> commitBooking(String pnr, String bookingId) {
        BookingCommit bookingCommit = new BookingCommit();
        bookingCommit.setPnr(pnr);
        // A null booking id becomes the empty string, so the commit body never carries a null
        // signature.
        bookingCommit.setSignature(bookingId == null ? StringUtils.empty() : bookingId);
        // `onErrorReturn` turns a failed commit into a `BookingResult` value, so subscribers get
        // one item through `onNext` instead of an `onError` call.
        return booClient.commitBooking(bookingCommit)
                .map(BookingResult::fromResult)
                .onErrorReturn(BookingResult::fromError);
    }

    private Map<String, List<String>> getBookingRequestParams(String referenceParameter, String reference,
                                                              String contactDetails, String originAirport, String departureDate,
                                                              boolean isEmail) {
        Map<String, List<String>> bookingRequestParams = new HashMap<>();
        // The same caller value goes under a different key: with `isEmail` true it is sent as
        // "email", otherwise as "surname".
        String contactDetailsKey = isEmail ? EMAIL_PARAMETER : SURNAME_PARAMETER;

        // The caller chooses the reference key. For example, reference "ab12cd" with contact
        // "smith" and `isEmail` false yields {referenceParameter: ["AB12CD"], "surname":
        // ["SMITH"]}. Reference, contact details and origin airport must be non-null because each
        // is upper-cased. If `referenceParameter` equals one of the fixed keys, the later `put`
        // replaces its value.
        bookingRequestParams.put(referenceParameter, Collections.singletonList(reference.toUpperCase()));
        bookingRequestParams.put(contactDetailsKey, Collections.singletonList(contactDetails.toUpperCase()));
        bookingRequestParams.put(ORIGIN_AIRPORT_PARAMETER, Collections.singletonList(originAirport.toUpperCase()));
        // The departure date is passed through unchanged and is not upper-cased.
        bookingRequestParams.put(DEPARTURE_DATE_PARAMETER, Collections.singletonList(departureDate));

        return bookingRequestParams;
    }

    private Map<String, List<String>> getBookingRequestParams(String referenceParameter, String reference,
                                                              String contactDetails, boolean isEmail) {
        Map<String, List<String>> bookingRequestParams = new HashMap<>();
        String contactDetailsKey = isEmail ? EMAIL_PARAMETER : SURNAME_PARAMETER;
        bookingRequestParams.put(referenceParameter, Collections.singletonList(reference.toUpperCase()));
        bookingRequestParams.put(contactDetailsKey, Collections.singletonList(contactDetails.toUpperCase()));
        return bookingRequestParams;
    }

    private CheckInRequest buildCheckInRequest(Bookings bookings) {
        CheckInRequest checkInRequest = new CheckInRequest();
        checkInRequest.setBooking(BookingsHelper.getFirstBooking(bookings));
        // The request carries no payment details and an empty property map, and only the first
        // booking from the lookup result is checked in.
        checkInRequest.setPaymentDetails(null);
        checkInRequest.setProperties(new HashMap<>());
        return checkInRequest;
    }
}
