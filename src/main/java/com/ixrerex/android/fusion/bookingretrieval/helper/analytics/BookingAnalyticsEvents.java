/*
 * Holds string constants shared by the booking analytics code: event names, the parameter keys
 * each event carries, and fixed values that some of those keys take. The class has no behaviour.
 * Callers pair a key such as numAdults with a value they compute, for example from
 * BookingSummaryAnalyticsUtil. The itinerary type values here are exactly what that util returns.
 */
package com.ixrerex.android.fusion.bookingretrieval.helper.analytics;

/**
 * Only static constants live here, so changing a string value changes the key or value sent with
 * the event, not any logic.
 */
public class BookingAnalyticsEvents {

    public static final String PRODUCT_NAME = "Booking";
    public static final String PRODUCT_KEY = "Product";

    /**
     * Event name for the booking summary; the constants up to the ancillary group are its
     * parameter keys and fixed values.
     */
    public static final String EVENT_BOOKING_SUMMARY_ACTION = "FlightBookingSummary";

    public static final String EVENT_BOOKING_SUMMARY_ENTRY_POINT_PARAM = "entryPoint";
    public static final String EVENT_BOOKING_SUMMARY_NUM_ADULTS_PARAM = "numAdults";
    public static final String EVENT_BOOKING_SUMMARY_NUM_INFANTS_PARAM = "numInfants";
    public static final String EVENT_BOOKING_SUMMARY_NUM_CHILDREN_PARAM = "numChildren";
    public static final String EVENT_BOOKING_SUMMARY_ITINERARY_TYPE_PARAM = "itineraryType";
    /**
     * Returned by BookingSummaryAnalyticsUtil.getItineraryType: ROUNDTRIP when the first result
     * has more than one segment, ONE_WAY otherwise.
     */
    public static final String EVENT_BOOKING_SUMMARY_ITINERARY_TYPE_ROUND_TRIP = "ROUNDTRIP";
    public static final String EVENT_BOOKING_SUMMARY_ITINERARY_TYPE_ONE_WAY = "ONE_WAY";
    public static final String EVENT_BOOKING_SUMMARY_DESTINATION_PARAM = "destination";
    public static final String EVENT_BOOKING_SUMMARY_UTC_TIMESTAMP_DEPARTURE_DATE_PARAM = "utcTimestampDepartureDate";
    public static final String EVENT_BOOKING_SUMMARY_LOCAL_TZ_DEPARTURE_DATE_PARAM = "localTZDepartureDate";
    public static final String EVENT_BOOKING_SUMMARY_BOOKING_TYPE_PARAM = "bookingType";
    /**
     * Fixed values for the bookingType key; the constant names are used as they stand by callers.
     */
    public static final String EVENT_BOOKING_SUMMARY_FLIGHT_BOOKING_TYPE_FAMILY = "FAMILY";
    public static final String EVENT_BOOKING_SUMMARY_FIGHT_BOOKING_TYPE_NON_FAMILY = "NON_FAMILY";
    public static final String EVENT_BOOKING_SUMMARY_MARKET_TYPE_PARAM = "bookingMarketType";
    public static final String EVENT_BOOKING_SUMMARY_BOOKING_ORIGIN_PARAM = "bookingOrigin";
    /**
     * Same key string as EVENT_ANCILLARY_ACTION_ORIGIN_KEY, and the two destination keys match
     * likewise, so both events use identical names for these fields.
     */
    public static final String EVENT_BOOKING_SUMMARY_ORIGIN_PARAM = "origin";
    public static final String EVENT_BOOKING_SUMMARY_ORIGIN_NATIVE_WRAPPED = "NATIVE_WRAPPED";

    /**
     * Ancillary action event name. The keys that follow are its parameters, with each charge sent
     * as an amount key plus a separate currency key, for the total, pre-tax and tax parts.
     */
    public static final String EVENT_ANCILLARY_ACTION = "AncillaryActionEvent";
    public static final String EVENT_ANCILLARY_ACTION_KEY = "ancillaryAction";
    /**
     * Fixed values available for the ancillaryAction key.
     */
    public static final String EVENT_ANCILLARY_ACTION_VALUE = "ADDED";
    public static final String EVENT_ANCILLARY_ACTION_EMPTY_VALUE = "";
    public static final String EVENT_ANCILLARY_ACTION_ANCILLARY_TYPE_KEY = "ancillaryType";
    public static final String EVENT_ANCILLARY_ACTION_UTC_TIMESTAMP_KEY = "utcTimestampTravelDate";
    public static final String EVENT_ANCILLARY_ACTION_LOCAL_DATE_KEY = "localTZTravelDate";
    public static final String EVENT_ANCILLARY_ACTION_CABIN_CLASS_KEY = "cabinClass";
    public static final String EVENT_ANCILLARY_ACTION_FLIGHT_NUMBER_KEY = "flightNumber";
    public static final String EVENT_ANCILLARY_ACTION_ORIGIN_KEY = "origin";
    public static final String EVENT_ANCILLARY_ACTION_DESTINATION_KEY = "destination";
    public static final String EVENT_ANCILLARY_ACTION_MONETARY_VALUE_KEY = "monetaryValueTotalAncillaryCharge";
    public static final String EVENT_ANCILLARY_ACTION_LOCAL_CURRENCY_TOTAL_CHARGE_KEY = "localCurrencyTotalAncillaryCharge";
    public static final String EVENT_ANCILLARY_ACTION_MONETARY_PRE_TAX_KEY = "monetaryValuePreTaxAncillaryCharge";
    public static final String EVENT_ANCILLARY_ACTION_CURRENCY_PRE_TAX_KEY = "localCurrencyPreTaxAncillaryCharge";
    public static final String EVENT_ANCILLARY_ACTION_MONETARY_TAX_KEY = "monetaryValueAncillaryTax";
    public static final String EVENT_ANCILLARY_ACTION_CURRENCY_ANCILLARY_TAX_KEY = "localCurrencyAncillaryTax";
    /**
     * Carrier code and carrier flight number are separate keys from flightNumber above.
     */
    public static final String EVENT_ANCILLARY_ACTION_MARKETING_CARRIER_CODE_KEY ="marketingCarrierCode";
    public static final String EVENT_ANCILLARY_ACTION_MARKETING_CARRIER_FLIGHT_NUMBER_KEY ="marketingCarrierFlightNumber";
    public static final String EVENT_ANCILLARY_ACTION_BOOKINGID_KEY = "bookingId";
    public static final String EVENT_ANCILLARY_ACTION_DESCRIPTION_KEY = "description";
    public static final String EVENT_ANCILLARY_ACTION_ADD_DETAILS_KEY = "addDetails";
    public static final String EVENT_ANCILLARY_ACTION_CONTEXT_KEY = "context";
    /**
     * Fixed value for the context key.
     */
    public static final String EVENT_ANCILLARY_ACTION_CONTEXT_VALUE = "BOOKING";
    public static final String EVENT_ANCILLARY_ACTION_PAYMENT_TYPE = "paymentType";
    /**
     * Fixed value for the paymentType key; the provider key has no fixed value here.
     */
    public static final String EVENT_ANCILLARY_ACTION_PAYMENT_TYPE_VALUE = "Credit Card";
    public static final String EVENT_ANCILLARY_ACTION_CARD_PROVIDER_TYPE = "provider";

    /**
     * Keys for the total booking payment and its tax, each as an amount and a currency;
     * BookingPaymentDimensions holds the matching values.
     */
    public static final String EVENT_BOOKING_MONETARY_VALUE_TOTAL_BOOKING_PAYMENT_PARAM = "monetaryValueTotalBookingPayment";
    public static final String EVENT_BOOKING_LOCAL_CURRENCY_TOTAL_BOOKING_PAYMENT_PARAM = "localCurrencyTotalBookingPayment";
    public static final String EVENT_BOOKING_MONETARY_VALUE_TOTAL_TAX_BOOKING_PAYMENT_PARAM = "monetaryValueTotalTaxBookingPayment";
    public static final String EVENT_BOOKING_LOCAL_CURRENCY_TOTAL_TAX_BOOKING_PAYMENT_PARAM = "localCurrencyTotalTaxBookingPayment";
}
