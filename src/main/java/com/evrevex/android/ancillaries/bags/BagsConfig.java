/*
 * Immutable holder of a tenant id and an endpoint URL, created through the nested fluent Builder.
 * build() copies whatever was set without checking it, while verify() passes each field to
 * checkNonNull; DefaultBagsInjector.verify calls it when that injector is built.
 */
package com.evrevex.android.ancillaries.bags;

import static com.evrevex.android.seatmaps.utils.PreConditions.checkNonNull;

@SuppressWarnings("WeakerAccess")
public class BagsConfig {
    private final String tenantId;
    private final String fbsUrl;

    private BagsConfig(final Builder builder) {
        tenantId = builder.tenantId;
        fbsUrl = builder.fbsUrl;
    }

    /**
     * build() does not run this, so a config with null fields can exist until this is called.
     */
    public void verify() {
        checkNonNull("Config field tenantId cannot null", tenantId);
        checkNonNull("Config field fbs endpoint cannot null", fbsUrl);
    }

    public static Builder newBuilder() {
        return new Builder();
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

        public Builder withTenantId(final String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Builder withFbsUrl(final String fbsUrl) {
            this.fbsUrl = fbsUrl;
            return this;
        }

        public BagsConfig build() {
            return new BagsConfig(this);
        }
    }
}
