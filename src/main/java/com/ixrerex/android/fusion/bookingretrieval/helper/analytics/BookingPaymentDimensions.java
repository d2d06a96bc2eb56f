/*
 * Immutable, serializable holder for four booking payment analytics values: total amount, total
 * currency, tax amount and tax currency, all kept as strings. Values are set on the nested builder
 * and copied once by build(). Only the two total setters substitute defaults: currency EUR for
 * null or empty input, and amount "0" for null input. The tax setters store whatever they are
 * given. Any field whose setter is never called stays null, because the defaults are applied only
 * inside the setters.
 */
package com.ixrerex.android.fusion.bookingretrieval.helper.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public class BookingPaymentDimensions implements Serializable {

    private static final String ZERO_STRING = "0";
    /**
     * Package-private so other classes in this package can reuse the default currency.
     */
    static final String EUR_STRING = "EUR";
    private final String localCurrencyTotalBookingPayment;
    private final String monetaryValueTotalBookingPayment;
    private final String localCurrencyTotalTaxBookingPayment;
    private final String monetaryValueTotalTaxBookingPayment;
    
    
    /**
     * Copies the builder's current fields, so later changes to the builder do not affect this
     * instance.
     */
    public BookingPaymentDimensions(@NonNull final BookingPaymentDimensionsBuilder builder) {
        localCurrencyTotalBookingPayment = builder.localCurrencyTotalBookingPayment;
        monetaryValueTotalBookingPayment = builder.monetaryValueTotalBookingPayment;
        localCurrencyTotalTaxBookingPayment = builder.localCurrencyTotalTaxBookingPayment;
        monetaryValueTotalTaxBookingPayment = builder.monetaryValueTotalTaxBookingPayment;
    }

    public String getLocalCurrencyTotalBookingPayment() {
        return localCurrencyTotalBookingPayment;
    }

    public String getMonetaryValueTotalBookingPayment() {
        return monetaryValueTotalBookingPayment;
    }

    public String getLocalCurrencyTotalTaxBookingPayment() {
        return localCurrencyTotalTaxBookingPayment;
    }

    public String getMonetaryValueTotalTaxBookingPayment() {
        return monetaryValueTotalTaxBookingPayment;
    }

    /**
     * Setters return the builder so calls can be chained before build().
     */
    public static class BookingPaymentDimensionsBuilder {
        private String localCurrencyTotalBookingPayment;
        private String monetaryValueTotalBookingPayment;
        private String localCurrencyTotalTaxBookingPayment;
        private String monetaryValueTotalTaxBookingPayment;
        

        /**
         * Null or empty input falls back to EUR; for example "" gives EUR and "USD" is kept.
         */
        public BookingPaymentDimensionsBuilder localCurrencyTotalBookingPayment(@Nullable final String localCurrencyTotalBookingPayment) {
            if (null != localCurrencyTotalBookingPayment && !localCurrencyTotalBookingPayment.isEmpty()) {
                this.localCurrencyTotalBookingPayment = localCurrencyTotalBookingPayment;
            } else {
                this.localCurrencyTotalBookingPayment = EUR_STRING;
            }
            return this;
        }

        /**
         * Only null becomes "0"; an empty string is stored unchanged, unlike the currency setter
         * above.
         */
        public BookingPaymentDimensionsBuilder monetaryValueTotalBookingPayment(@Nullable final String monetaryValueTotalBookingPayment) {
            if (null == monetaryValueTotalBookingPayment) {
                this.monetaryValueTotalBookingPayment = ZERO_STRING;
            } else {
                this.monetaryValueTotalBookingPayment = monetaryValueTotalBookingPayment;
            }
            return this;
        }

        /**
         * No default here: null is stored as it is.
         */
        public BookingPaymentDimensionsBuilder localCurrencyTotalTaxBookingPayment(final String localCurrencyTotalTaxBookingPayment) {
            this.localCurrencyTotalTaxBookingPayment = localCurrencyTotalTaxBookingPayment;
            return this;
        }

        public BookingPaymentDimensionsBuilder monetaryValueTotalTaxBookingPayment(final String monetaryValueTotalTaxBookingPayment) {
            this.monetaryValueTotalTaxBookingPayment = monetaryValueTotalTaxBookingPayment;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new instance from the builder's current
         * state.
         */
        public BookingPaymentDimensions build() {
            return new BookingPaymentDimensions(this);
        }
    }
}
