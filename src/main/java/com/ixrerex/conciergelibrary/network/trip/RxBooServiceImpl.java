/*
 * Implements the booking operations by building request objects and handing them to the Rx booking
 * client, returning its Observables. Search arguments become a map from parameter name to a
 * one-element list, with the contact value sent under "email" or "surname" depending on the flag.
 * Check-in sends only the first booking of the response. A commit maps both success and failure to
 * a BookingResult, so its stream ends with a value rather than an error.
 */
package com.ixrerex.conciergelibrary.network.trip;

import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.ixrerex.boo.helper.BookingsHelper;
import com.ixrerex.boo.helper.utils.StringUtils;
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

    private static final String SURNAME_PARAMETER = "surname";
    private static final String EMAIL_PARAMETER = "email";
    private static final String DEPARTURE_DATE_PARAMETER = "departureDate";
    private static final String ORIGIN_AIRPORT_PARAMETER = "originAirport";

    private RxAndroidBooClient booClient;

    public RxBooServiceImpl(RxAndroidBooClient booClient) {
        this.booClient = booClient;
    }

    @Override
    public Observable<Bookings> findBookings(final String searchType, final String value, final String contactParam, final boolean useEmailParam) {
        // Example: ("pnr", "abc123", "smith", false) sends {pnr: [ABC123], surname: [SMITH]}.
        return booClient.findBookings(getBookingRequestParams(searchType, value, contactParam, useEmailParam));
    }

    @Override
    public Observable<Bookings> findBookings(final String searchType, final String value, final String contactParam, final String airport, final String date, final boolean isEmail) {
        // Adds the origin airport, upper-cased, and the departure date, passed as given, to the
        // two search parameters.
        return booClient.findBookings(getBookingRequestParams(searchType, value, contactParam, airport, date, isEmail));
    }

    @Override
    public Observable<CheckIn> checkIn(Bookings bookings) {
        CheckInRequest checkInRequest = buildCheckInRequest(bookings);
        return booClient.checkIn(checkInRequest);
    }

    @Override
    public Observable<BookingResult> commitBooking(String pnr, String paymentSignature) {
        BookingCommit bookingCommit = new BookingCommit();
        bookingCommit.setPnr(pnr);
        // A null signature is replaced with the helper's empty value, so the commit request always
        // has a signature set.
        bookingCommit.setSignature(paymentSignature == null ? StringUtils.empty() : paymentSignature);

        // Errors from the commit call become a BookingResult through fromError, so subscribers
        // receive onNext instead of onError.
        return booClient.commitBooking(bookingCommit).map(BookingResult::fromResult).onErrorReturn(BookingResult::fromError);
    }

    private Map<String, List<String>> getBookingRequestParams(String searchType, String value, String contactParam, boolean useEmail) {
        Map<String, List<String>> paramsMap = new HashMap<>();
        // The email flag only chooses the key; the contact value is sent the same way in both
        // cases.
        String contact = useEmail ? EMAIL_PARAMETER : SURNAME_PARAMETER;

        // The search type itself is the map key; value and contactParam must be non-null because
        // both are upper-cased.
        paramsMap.put(searchType, Collections.singletonList(value.toUpperCase()));
        paramsMap.put(contact, Collections.singletonList(contactParam.toUpperCase()));

        return paramsMap;
    }

    private Map<String, List<String>> getBookingRequestParams(String searchType, String value, String contactParam, String airport, String date, boolean useEmail) {
        // Holds the same two entries as the shorter overload, plus the airport (which must be
        // non-null) and the date.
        Map<String, List<String>> paramsMap = new HashMap<>();
        String contact = useEmail ? EMAIL_PARAMETER : SURNAME_PARAMETER;

        paramsMap.put(searchType, Collections.singletonList(value.toUpperCase()));
        paramsMap.put(contact, Collections.singletonList(contactParam.toUpperCase()));
        paramsMap.put(ORIGIN_AIRPORT_PARAMETER, Collections.singletonList(airport.toUpperCase()));
        paramsMap.put(DEPARTURE_DATE_PARAMETER, Collections.singletonList(date));

        return paramsMap;
    }

    private CheckInRequest buildCheckInRequest(Bookings bookings) {
        CheckInRequest checkInRequest = new CheckInRequest();
        // Only the first booking is sent for check-in, with payment details null and an empty
        // properties map.
        checkInRequest.setBooking(BookingsHelper.getFirstBooking(bookings));
        checkInRequest.setPaymentDetails(null);
        checkInRequest.setProperties(new HashMap<String, String>());

        return checkInRequest;
    }
}
