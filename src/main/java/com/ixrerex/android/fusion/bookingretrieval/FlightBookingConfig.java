/*
 * Holds the booking retrieval settings: tenant, service and pass endpoints, identity-verification
 * token, secret and switch, a flight-number display flag and an ordered SSR code list. The
 * constructor is private, so instances come from Builder.build, which constructs the object and
 * then runs verify before returning it. Builder(config) seeds a builder from an existing config so
 * a few fields can be changed and a new instance built. BooModule reads tenantID and booEndpoint
 * from it.
 */
package com.ixrerex.android.fusion.bookingretrieval;

import com.evrevex.android.gdpr_client.utils.PreConditions;

public class FlightBookingConfig {

    public final String tenantID;
    public final String booEndpoint;
    public final String passbookEndpoint;
    public final String netverifyToken;
    public final String netverifySecret;
    public final boolean isNetVerifyEnabled;
    public final boolean showMarketingFlightNumber;
    /**
     * The field is final but the array is kept as passed in, so its elements can still be changed
     * by whoever holds the same array.
     */
    public final String[] ssrCodesPriorityList;

    /**
     * No checks happen here; build calls verify right after this constructor.
     */
    private FlightBookingConfig(String tenantID, String booEndpoint, String passbookEndpoint, String netverifyToken, String netverifySecret, boolean isNetVerifyEnabled, boolean showMarketingFlightNumber, String[] ssrCodesPriorityList) {
        this.tenantID = tenantID;
        this.booEndpoint = booEndpoint;
        this.passbookEndpoint = passbookEndpoint;
        this.netverifyToken = netverifyToken;
        this.netverifySecret = netverifySecret;
        this.isNetVerifyEnabled = isNetVerifyEnabled;
        this.showMarketingFlightNumber = showMarketingFlightNumber;
        this.ssrCodesPriorityList = ssrCodesPriorityList;
    }

    /**
     * Each of the eight fields goes to PreConditions.checkNonNull with a message naming it; the
     * two booleans are autoboxed to Boolean for the call.
     */
    public void verify() {
        PreConditions.checkNonNull("Config field tenantID cannot null", tenantID);
        PreConditions.checkNonNull("Config field Boo endpoint cannot null", booEndpoint);
        PreConditions.checkNonNull("Config field Passbook endpoint cannot null", passbookEndpoint);
        PreConditions.checkNonNull("Config field netverifyToken cannot be null", netverifyToken);
        PreConditions.checkNonNull("Config field netverifySecret cannot be null", netverifySecret);
        PreConditions.checkNonNull("Config field isNetVerifyEnabled cannot be null", isNetVerifyEnabled);
        PreConditions.checkNonNull("Config field showMarketingFlightNumber cannot be null", showMarketingFlightNumber);
        PreConditions.checkNonNull("Config field ssrCodesPriorityList cannot be null", ssrCodesPriorityList);

    }

    @Override
    public String toString() {
        // The SSR code array is not included, so the text covers seven of the eight fields.
        return "FlightBookingConfig{" +
                "tenantID='" + tenantID + '\'' +
                ", booEndpoint='" + booEndpoint + '\'' +
                ", passbookEndpoint='" + passbookEndpoint + '\'' +
                ", netverifyToken='" + netverifyToken + '\'' +
                ", netverifySecret'" + netverifySecret +
                ", isNetVerifyEnabled'" + isNetVerifyEnabled +
                ", showMarketingFlightNumber'" + showMarketingFlightNumber +
                '}';
    }

    /**
     * Collects values through chained setters, for example new
     * Builder().setTenantID(t).setBooEndpoint(e).build().
     */
    public static class Builder {
        private String tenantID;
        private String booEndpoint;
        private String passbookEndpoint;
        private String netverifyToken;
        private String netverifySecret;

        /**
         * Left unset, these booleans stay false, while the strings and array stay null and reach
         * verify as null.
         */
        private boolean isNetVerifyEnabled;
        private boolean showMarketingFlightNumber;
        private String[] ssrCodesPriorityList;

        public Builder() {
        }

        /**
         * Copies every field of the given config; the SSR array reference is shared with that
         * config rather than duplicated.
         */
        public Builder(FlightBookingConfig config) {
            this.tenantID = config.tenantID;
            this.booEndpoint = config.booEndpoint;
            this.passbookEndpoint = config.passbookEndpoint;
            this.netverifyToken = config.netverifyToken;
            this.netverifySecret = config.netverifySecret;
            this.isNetVerifyEnabled = config.isNetVerifyEnabled;
            this.showMarketingFlightNumber = config.showMarketingFlightNumber;
            this.ssrCodesPriorityList = config.ssrCodesPriorityList;
        }

        /**
         * Each setter overwrites the stored value and returns this, so later calls win over
         * earlier ones for the same field.
         */
        public Builder setTenantID(String tenantID) {
            this.tenantID = tenantID;
            return this;
        }

        public Builder setBooEndpoint(String booEndpoint) {
            this.booEndpoint = booEndpoint;
            return this;
        }

        public Builder setPassbookEndpoint(String passbookEndpoint) {
            this.passbookEndpoint = passbookEndpoint;
            return this;
        }

        public Builder setNetVerifyToken(String netverifyToken) {
            this.netverifyToken = netverifyToken;
            return this;
        }

        public Builder setNetverifySecret(String netverifySecret) {
            this.netverifySecret = netverifySecret;
            return this;
        }

        public Builder setIsNetVerifyEnabled(boolean isNetVerifyEnabled) {
            this.isNetVerifyEnabled = isNetVerifyEnabled;
            return this;
        }

        public Builder setShowMarketingFlightNumber(boolean showMarketingFlightNumber) {
            this.showMarketingFlightNumber = showMarketingFlightNumber;
            return this;
        }

        public Builder setSsrCodesPriorityList(String[] ssrCodesPriorityList) {
            this.ssrCodesPriorityList = ssrCodesPriorityList;
            return this;
        }

        public FlightBookingConfig build() {
            FlightBookingConfig config = new FlightBookingConfig(tenantID, booEndpoint, passbookEndpoint, netverifyToken, netverifySecret, isNetVerifyEnabled, showMarketingFlightNumber, ssrCodesPriorityList);
            // Runs before the return, so a config from build has always been passed through
            // verify.
            config.verify();
            return config;
        }
    }
}
