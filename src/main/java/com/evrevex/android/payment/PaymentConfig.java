/*
 * Holds immutable payment settings, built through a nested Builder that copies its fields into the
 * final object and validates them before returning it. verify always requires tenantID and
 * booEndpoint, and it also requires bamSecret and bamToken when card scanning is switched on. A
 * failed check surfaces as IllegalArgumentException from build. The Builder(PaymentConfig)
 * constructor lets a caller copy an existing config, change some fields and build a new validated
 * instance.
 */
package com.evrevex.android.payment;

import com.evrevex.android.gdpr_client.utils.PreConditions;

public class PaymentConfig {

    public final String tenantID;
    public final String booEndpoint;
    public final boolean isActiveScanCard;
    public final String bamSecret;
    public final String bamToken;
    public final boolean usePurchaseEndpoint;
    public final String paymentPSDTwoProviderToUse;
    public final String termUrl;

    /**
     * Private so that instances come only from Builder.build, which runs verify right after
     * construction.
     */
    private PaymentConfig(Builder builder) {
        this.tenantID = builder.tenantID;
        this.booEndpoint = builder.booEndpoint;
        this.isActiveScanCard = builder.scanCardIsActive;
        this.bamSecret = builder.bamSecret;
        this.bamToken = builder.bamToken;
        this.usePurchaseEndpoint = builder.usePurchaseEndpoint;
        this.paymentPSDTwoProviderToUse = builder.paymentPSDTwoProviderToUse;
        this.termUrl = builder.termUrl;
    }


    /**
     * The checks run in order and stop at the first null, so the exception message names only the
     * first missing field; paymentPSDTwoProviderToUse and termUrl are never required.
     */
    public void verify() {
        PreConditions.checkNonNull("Config field tenantID cannot null", tenantID);
        PreConditions.checkNonNull("Config field Boo endpoint cannot null", booEndpoint);
        if (isActiveScanCard) {
            PreConditions.checkNonNull("BAM SDK is active. Config field bamSecret cannot null", bamSecret);
            PreConditions.checkNonNull("BAM SDK is active. Config field bamToken cannot null", bamToken);
        }
    }

    @Override
    public String toString() {
        // Lists every field except bamSecret and bamToken.
        return "PaymentConfig{" +
                "tenantID='" + tenantID + '\'' +
                ", paymentPSDTwoProviderToUse='" + paymentPSDTwoProviderToUse + '\'' +
                ", termUrl='" + termUrl + '\'' +
                ", booEndpoint='" + booEndpoint + '\'' +
                ", scanCardIsActive='" + isActiveScanCard + '\'' +
                ", usePurchaseEndpoint='" + usePurchaseEndpoint +
                '}';
    }

    public static class Builder {

        private String tenantID;
        private String booEndpoint;
        private String bamToken;
        private String bamSecret;
        /**
         * With purchase endpoint on and card scanning off by default, a plain new Builder() needs
         * only tenantID and booEndpoint to pass verify.
         */
        private boolean usePurchaseEndpoint = true;
        private boolean scanCardIsActive = false;
        private String paymentPSDTwoProviderToUse;
        private String termUrl;

        public Builder() {
        }

        /**
         * Copies all eight fields, including the scan-card flag, so a config built with scanning
         * on keeps scanning on in the copy.
         */
        public Builder(PaymentConfig config) {
            tenantID = config.tenantID;
            booEndpoint = config.booEndpoint;
            bamToken = config.bamToken;
            bamSecret = config.bamSecret;
            scanCardIsActive = config.isActiveScanCard;
            usePurchaseEndpoint = config.usePurchaseEndpoint;
            paymentPSDTwoProviderToUse = config.paymentPSDTwoProviderToUse;
            termUrl = config.termUrl;
        }

        public Builder setTenantID(String tenantID) {
            this.tenantID = tenantID;
            return this;
        }

        public Builder setBooEndpoint(String booEndpoint) {
            this.booEndpoint = booEndpoint;
            return this;
        }

        public Builder setBamToken(String bamToken) {
            this.bamToken = bamToken;
            return this;
        }

        public Builder setBamSecret(String bamSecret) {
            this.bamSecret = bamSecret;
            return this;
        }

        public Builder setPaymentPSDTwoProviderToUse(String paymentPSDTwoProviderToUse) {
            this.paymentPSDTwoProviderToUse = paymentPSDTwoProviderToUse;
            return this;
        }

        public Builder setTermUrl(String termUrl) {
            this.termUrl = termUrl;
            return this;
        }

        /**
         * After this call verify also demands bamSecret and bamToken, so both must be set before
         * build.
         */
        public Builder activateScanCard() {
            this.scanCardIsActive = true;
            return this;
        }

        public Builder enablePurchaseEndpoint(boolean usePurchaseEndpoint) {
            this.usePurchaseEndpoint = usePurchaseEndpoint;
            return this;
        }

        /**
         * Throws IllegalArgumentException from verify instead of returning an incomplete config.
         */
        public PaymentConfig build() {
            PaymentConfig config = new PaymentConfig(this);
            config.verify();
            return config;
        }
    }
}
