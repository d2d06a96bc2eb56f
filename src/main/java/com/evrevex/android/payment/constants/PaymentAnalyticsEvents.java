/*
 * Holds string constants for the payment module's analytics events: event names, parameter keys
 * and fixed parameter values. Every field is a public static final String literal, so the compiler
 * copies each value into the code that reads it, and that code must be recompiled after a value
 * changes. The class has no methods or state. It only groups the values by event: screen clicks,
 * server errors, booking and card-scan values, and the ancillary action event.
 */
package com.evrevex.android.payment.constants;

public class PaymentAnalyticsEvents {

    /**
     * The screen-click event name is followed by the key for the screen name and one screen value.
     */
    public static final String EVENT_SCREEN_CLICK_KEY = "ScreenClick";
    public static final String EVENT_SCREEN_NAME_KEY = "screenName";
    public static final String EVENT_TERMS_AND_CONDITIONS_SCREEN = "termsAndConditions";
    /**
     * PRODUCT_NAME holds the same text as EVENT_PAYMENT_FORM_SCREEN below, but they are separate
     * constants, so editing one leaves the other unchanged.
     */
    public static final String PRODUCT_KEY = "Product";
    public static final String PRODUCT_NAME = "Payment";
    /**
     * BAG_KEY and SEAT_KEY share their text with the BAG and SEAT ancillary-type values further
     * down. CABIN_BAG_KEY holds PCBAG while the cabin-bag ancillary type is CABIN_BAG, so the two
     * sets cannot be swapped for each other.
     */
    public static final String BAG_KEY = "BAG";
    public static final String CABIN_BAG_KEY = "PCBAG";
    public static final String SEAT_KEY = "SEAT";
    public static final String ELEMENT_ID_PARAM = "elementId";

    /**
     * The server-error event name is followed by its two parameter keys, one for the code and one
     * for the message.
     */
    public static final String EVENT_SERVER_ERRORS = "ServerError";
    public static final String ERROR_CODE_PARAM = "errorCode";
    public static final String ERROR_MESSAGE_PARAM = "errorMessage";
    public static final String EVENT_PAYMENT_FORM_SCREEN = "Payment";
    /**
     * These are plain values for booking type, card scanning and camera access, and nothing in
     * this class ties any of them to a key.
     */
    public static final String FAMILY_BOOKING_TYPE = "family";
    public static final String NON_FAMILY_BOOKING_TYPE = "nonFamily";
    public static final String IXREREX_CREDIT_CARD_SCANNED_VALUE = "cc_scanned";
    public static final String IXREREX_NOT_CREDIT_CARD_SCANNED_VALUE = "cc_not_scanned";
    public static final String IXREREX_ACCESS_GRANTED_VALUE = "camera_access_granted";
    public static final String IXREREX_ACCESS_DENIED_VALUE = "camera_access_denied";

    /**
     * The ancillary action event name comes first, then its parameter keys, each followed by any
     * fixed values defined for it. The four context values pair with the context key, and the four
     * ancillary-type values pair with the ancillary-type key.
     */
    public static final String EVENT_ANCILLARY_ACTION = "AncillaryActionEvent";
    public static final String EVENT_ANCILLARY_ACTION_KEY = "ancillaryAction";
    public static final String EVENT_ANCILLARY_ACTION_VALUE = "ADDED";
    public static final String EVENT_ANCILLARY_ACTION_ADD_DETAILS_KEY = "addDetails";
    public static final String EVENT_ANCILLARY_ACTION_CONTEXT_KEY = "context";
    public static final String EVENT_ANCILLARY_ACTION_CONTEXT_MANAGE_BOOKING_VALUE = "MANAGEMYBOOKING";
    public static final String EVENT_ANCILLARY_ACTION_CONTEXT_CHECK_IN_VALUE = "CHECKIN";
    public static final String EVENT_ANCILLARY_ACTION_CONTEXT_AR_BAG_VALUE = "ARBAGS";
    public static final String EVENT_ANCILLARY_ACTION_CONTEXT_CHS_VALUE = "CHS";
    public static final String EVENT_ANCILLARY_ACTION_BOOKINGID_KEY = "bookingId";
    public static final String EVENT_ANCILLARY_ACTION_ANCILLARY_TYPE_KEY = "ancillaryType";
    public static final String EVENT_ANCILLARY_ACTION_ANCILLARY_TYPE_BAG = "BAG";
    public static final String EVENT_ANCILLARY_ACTION_ANCILLARY_TYPE_CABIN_BAG = "CABIN_BAG";
    public static final String EVENT_ANCILLARY_ACTION_ANCILLARY_TYPE_SEAT = "SEAT";
    public static final String EVENT_ANCILLARY_ACTION_ANCILLARY_TYPE_OTHER = "OTHER";
    public static final String EVENT_ANCILLARY_ACTION_DESCRIPTION_KEY = "description";
    public static final String EVENT_ANCILLARY_ACTION_DESCRIPTION_VALUE = "";
    public static final String EVENT_ANCILLARY_ACTION_PAYMENT_TYPE = "paymentType";
    public static final String EVENT_ANCILLARY_ACTION_PAYMENT_TYPE_CC_VALUE = "Credit Card";
    public static final String EVENT_ANCILLARY_ACTION_PAYMENT_TYPE_IDEAL_VALUE = "iDEAL";
    public static final String EVENT_ANCILLARY_ACTION_ANCILLARY_PAYMENT_STATUS = "paymentStatus";
    /**
     * The three local-currency keys and the three monetary-value keys each split a charge into
     * pre-tax, tax and total parts.
     */
    public static final String EVENT_ANCILLARY_ACTION_CURRENCY_PRE_TAX_KEY = "localCurrencyPreTaxAncillaryCharge";
    public static final String EVENT_ANCILLARY_ACTION_CURRENCY_ANCILLARY_TAX_KEY = "localCurrencyAncillaryTax";
    public static final String EVENT_ANCILLARY_ACTION_LOCAL_CURRENCY_TOTAL_CHARGE_KEY = "localCurrencyTotalAncillaryCharge";
    public static final String EVENT_ANCILLARY_ACTION_MONETARY_PRE_TAX_KEY = "monetaryValuePreTaxAncillaryCharge";
    public static final String EVENT_ANCILLARY_ACTION_MONETARY_TAX_KEY = "monetaryValueAncillaryTax";
    public static final String EVENT_ANCILLARY_ACTION_MONETARY_VALUE_KEY = "monetaryValueTotalAncillaryCharge";
    public static final String EVENT_ANCILLARY_ACTION_ORIGIN_KEY = "origin";
    public static final String EVENT_ANCILLARY_ACTION_DESTINATION_KEY = "destination";
    public static final String EVENT_ANCILLARY_ACTION_CARD_PROVIDER_TYPE = "provider";
    public static final String EVENT_ANCILLARY_ACTION_FLIGHT_NUMBER_KEY = "flightNumber";
    public static final String EVENT_ANCILLARY_ACTION_CABIN_CLASS_KEY = "cabinClass";
    public static final String EVENT_ANCILLARY_ACTION_PAX_TYPE = "paxType";
    public static final String EVENT_ANCILLARY_ACTION_UTC_TIMESTAMP_TRAVEL_DATE_KEY = "utcTimestampTravelDate";
    public static final String EVENT_ANCILLARY_ACTION_UTC_TIMESTAMP_TRAVEL_DATE_VALUE = "";
    /**
     * The travel date has two keys: the UTC timestamp key above and this local time-zone key.
     */
    public static final String EVENT_ANCILLARY_ACTION_LOCAL_DATE_KEY = "localTZTravelDate";
    public static final String EVENT_ANCILLARY_ACTION_MARKETING_CARRIER_CODE_KEY = "marketingCarrierCode";
    public static final String EVENT_ANCILLARY_ACTION_MARKETING_CARRIER_FLIGHT_NUMBER_KEY = "marketingCarrierFlightNumber";
}
