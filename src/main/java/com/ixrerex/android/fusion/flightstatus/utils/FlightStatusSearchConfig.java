/*
 * Holds the immutable settings for flight status search: tenant ID, flight info endpoint, whether
 * alphanumeric entry is used, and a flight number pattern. Instances come only from the nested
 * Builder, whose build method creates the config and then runs verify on it. A Builder can be
 * seeded from an existing config to derive a changed copy, and toString prints every field.
 */
package com.ixrerex.android.fusion.flightstatus.utils;

import com.evrevex.android.gdpr_client.utils.PreConditions;

public class FlightStatusSearchConfig {
    public final String tenantID;

    public final String fisEndpoint;

    public final boolean useAlphaNumericEntry;

    public final String flightNumberRegex;

    /**
     * Private, so every instance goes through Builder.build and therefore through verify.
     */
    private FlightStatusSearchConfig(
            String tenantID,
            String fisEndpoint,
            boolean useAlphaNumericEntry,
            String flightNumberRegex
    ) {
        this.tenantID = tenantID;
        this.fisEndpoint = fisEndpoint;
        this.useAlphaNumericEntry = useAlphaNumericEntry;
        this.flightNumberRegex = flightNumberRegex;
    }

    /**
     * Only tenantID and fisEndpoint are passed to the non-null checks; useAlphaNumericEntry and
     * flightNumberRegex may stay at false and null.
     */
    public void verify() {
        PreConditions.checkNonNull("Config field tenantID cannot null", tenantID);
        PreConditions.checkNonNull("Config field fisEndpoint cannot null", fisEndpoint);
    }

    @Override
    public String toString() {
        return "FlightBookingConfig{" +
                "tenantID='" + tenantID + '\'' +
                ", fisEndpoint='" + fisEndpoint + '\'' +
                ", useAlphaNumericEntry='" + useAlphaNumericEntry + '\'' +
                ", flightNumberRegex='" + flightNumberRegex + '\'' +
                '}';
    }

    /**
     * Setters return the builder for chaining; fields never set stay null, or false for
     * useAlphaNumericEntry.
     */
    public static class Builder {
        private String tenantID;

        private String fisEndpoint;

        private boolean useAlphaNumericEntry;

        private String flightNumberRegex;

        public Builder() {
            // Nothing specific to do here.
        }

        /**
         * Copies all four fields from an existing config, so a variant can be made by overriding
         * only some of them; the result is checked again on build.
         */
        public Builder(FlightStatusSearchConfig flightBookingConfig) {
            this.tenantID = flightBookingConfig.tenantID;
            this.fisEndpoint = flightBookingConfig.fisEndpoint;
            this.useAlphaNumericEntry = flightBookingConfig.useAlphaNumericEntry;
            this.flightNumberRegex = flightBookingConfig.flightNumberRegex;
        }

        public Builder setTenantID(String tenantID) {
            this.tenantID = tenantID;
            return this;
        }

        public Builder setFisEndpoint(String fisEndpoint) {
            this.fisEndpoint = fisEndpoint;
            return this;
        }

        public Builder setUseAlphaNumericEntry(boolean useAlphaNumericEntry) {
            this.useAlphaNumericEntry = useAlphaNumericEntry;
            return this;
        }

        public Builder setFlightNumberRegex(String flightNumberRegex) {
            this.flightNumberRegex = flightNumberRegex;
            return this;
        }

        public FlightStatusSearchConfig build() {
            FlightStatusSearchConfig searchDirectConfig = new FlightStatusSearchConfig(
                    tenantID,
                    fisEndpoint,
                    useAlphaNumericEntry,
                    flightNumberRegex
            );

            // The required fields are checked on each build, before the instance is returned.
            searchDirectConfig.verify();

            return searchDirectConfig;
        }
    }
}
