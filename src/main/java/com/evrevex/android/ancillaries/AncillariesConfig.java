package com.evrevex.android.ancillaries;

import com.evrevex.android.gdpr_client.utils.PreConditions;

/**
 * Holds the tenant ID and FBS base URL. The builder accepts nulls, so missing fields are only
 * caught when verify() is called, not at build time.
 */
public class AncillariesConfig {
    private final String tenantId;
    private final String fbsUrl;

    public static AncillariesConfig.Builder newBuilder() {
        return new AncillariesConfig.Builder();
    }

    private AncillariesConfig(final AncillariesConfig.Builder builder) {
        tenantId = builder.tenantId;
        fbsUrl = builder.fbsUrl;
    }

    /**
     * Call after build() and before use. Until then the getters may return null, because nothing
     * else checks the fields.
     */
    public void verify() {
        PreConditions.checkNonNull("Config field tenantId cannot be null", tenantId);
        PreConditions.checkNonNull("Config field fbsUrl cannot be null", fbsUrl);
    }

    public String getFbsUrl() {
        return fbsUrl;
    }

    public String getTenantId() {
        return tenantId;
    }

    public static final class Builder {
        private String tenantId;
        private String fbsUrl;

        /**
         * Should not be null.
         *
         * @param tenantId The unique Tenant ID
         * @return Config class with tenantId
         */
        public AncillariesConfig.Builder withTenantId(final String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        /**
         * Should not be null.
         *
         * @param fbsUrl The base URL to access FBS with
         * @return Config class with fbsUrl
         */
        public AncillariesConfig.Builder withFbsUrl(final String fbsUrl) {
            this.fbsUrl = fbsUrl;
            return this;
        }

        public AncillariesConfig build() {
            return new AncillariesConfig(this);
        }
    }
}
