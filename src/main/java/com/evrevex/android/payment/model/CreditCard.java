/*
 * Carries the card number, expiry year and month, security code and holder name as strings. The
 * nested Builder collects values through chained setters, and build passes the builder to the
 * constructor, which copies each field across. Nothing is validated, and any field never set stays
 * null.
 */
package com.evrevex.android.payment.model;

public class CreditCard {

    private String cardNumber;
    private String cardExpiryDateYear;
    private String cardExpiryDateMonth;
    private String cardCvvCode;
    private String cardHolderName;

    /**
     * Reads the builder's fields directly, so changing the builder afterwards does not alter a
     * card already built.
     */
    public CreditCard(Builder builder) {
        this.cardNumber = builder.cardNumber;
        this.cardExpiryDateYear = builder.cardExpiryDateYear;
        this.cardExpiryDateMonth = builder.cardExpiryDateMonth;
        this.cardCvvCode = builder.cardCvvCode;
        this.cardHolderName = builder.cardHolderName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardExpiryDateYear() {
        return cardExpiryDateYear;
    }

    public String getCardExpiryDateMonth() {
        return cardExpiryDateMonth;
    }

    public String getCardCvvCode() {
        return cardCvvCode;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    /**
     * Each with-method returns the same builder so calls can chain; setting a field twice keeps
     * the last value.
     */
    public static class Builder {

        private String cardNumber;
        private String cardExpiryDateYear;
        private String cardExpiryDateMonth;
        private String cardCvvCode;
        private String cardHolderName;

        public Builder withCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }

        public Builder withCardExpiryDateYear(String cardExpiryDateYear) {
            this.cardExpiryDateYear = cardExpiryDateYear;
            return this;
        }

        public Builder withCardExpiryDateMonth(String cardExpiryDateMonth) {
            this.cardExpiryDateMonth = cardExpiryDateMonth;
            return this;
        }

        public Builder withCardCvvCode(String cardCvvCode) {
            this.cardCvvCode = cardCvvCode;
            return this;
        }

        public Builder withCardHolderName(String cardHolderName) {
            this.cardHolderName = cardHolderName;
            return this;
        }

        /**
         * May be called more than once; each call yields a separate card from the builder's
         * current values.
         */
        public CreditCard build() {
            return new CreditCard(this);
        }
    }
}
