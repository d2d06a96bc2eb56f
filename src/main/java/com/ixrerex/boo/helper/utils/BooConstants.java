/*
 * Shared constants: regex patterns used for validation, date and time formats, property keys and
 * deprecated aliases of the empty booking singletons.
 */
package com.ixrerex.boo.helper.utils;

import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.SegmentSummary;

/**
 * Helper constants
 */
public final class BooConstants {

    /**
     * These aliases are the same instances as the Immutable* singletons, so identity checks work
     * with either name.
     */
    @Deprecated
    public static final Bookings EMPTY_BOOKINGS_LIST = ImmutableBookings.EMPTY_BOOKINGS;
    @Deprecated
    public static final Booking EMPTY_BOOKING = ImmutableBooking.EMPTY_BOOKING;
    @Deprecated
    public static final SegmentSummary NOT_OPEN_SEGMENT = ImmutableSegmentSummary.EMPTY_SEGMENT;

    /**
     * One or two digits then one uppercase letter: "12C" matches, "123C" and "12c" do not.
     */
    public static final String SEAT_NUMBER_PATTERN = "^([0-9]{1,2})([A-Z]{1})$";
    public static final String VALID_EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

    public static final String UNKNOWN = "UNKNOWN";

    /** x-mtt http header name */
    public static final String MTT_SUB_ROUTE_HTTP_HEADER = "X-MTT-SubRoute";

    /**
     * Same three-uppercase-letter pattern as IATA_AIRPORT.
     */
    public static final String CURRENCY = "^[A-Z]{3}$";
    /**
     * Twelve digits, the length produced by BOO_DATE_TIME_FORMAT.
     */
    public static final String DATE_TIME = "^[0-9]{12}$";
    /**
     * Group 1 is the carrier (one letter or digit, then one or two letters) and group 2 is one to
     * six digits; "AB0123" splits into "AB" and "0123".
     */
    public static final String FLIGHT_NUMBER_PATTERN = "^([A-Z0-9]{1}[A-Z]{1,2})(\\d{1,6})$";
    public static final String IATA_AIRPORT = "^[A-Z]{3}$";

    public static final String BOO_DATE_TIME_FORMAT = "yyyyMMddHHmm";
    public static final String BOO_DATE_FORMAT = "yyyyMMdd";
    public static final String BOO_TIME_FORMAT = "HHmm";

    public static final String CODE_SHARE_PROPERTY_KEY = "codeShare";

    public static final String PAYMENT_RESPONSE_CODE = "paymentResponseCode";
    public static final String PAYMENT_RESPONSE_CODE_PENDING = "PENDING";

    /**
     * Staff travel indicator.
     */
    @Deprecated
    public static final String STAFF_TRAVEL_INDICATOR = ".ID2";

    /**
     * Ancillary codes for seat map reference
     */
    @Deprecated
    public static final String SEATMAP_CODE_ACS = "ACS";
    @Deprecated
    public static final String SEATMAP_CODE_RES = "PRS";

    /**
     * Sequence number of the first marriage group
     */
    @Deprecated
    public static final String FIRST_MARRIAGE_GRP_SEQUENCE_NUMBER = "1";

    private BooConstants() {
    }

}
