/*
 * Builds the dashboard's injector from an HTTP client, an identity auth client, a tenant id, two
 * service URLs and an analytics client, and registers it globally with LoyaltyDashboardProvider.
 * Builder.init constructs the initializer, runs verify, then init. Only the two clients are
 * checked; the tenant id, both URLs and the analytics client pass to
 * DefaultLoyaltyDashboardInjector even when never set.
 */
package com.dalsalor.android.loyalty.dashboard;

import com.evrevex.android.gdpr_client.utils.PreConditions;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.dalsalor.android.loyalty.dashboard.builder.DefaultLoyaltyDashboardInjector;

import okhttp3.OkHttpClient;

public class LoyaltyDashboardInitializer {
    private final OkHttpClient okHttpClient;
    private final IdentityAuthClient identityAuthClient;
    private final String tentantId;
    private final String lisUrl;
    private final String pmsUrl;
    private final MttAnalyticsClient analyticsClient;


    /**
     * Public, unlike the builder's constructor, but it needs a Builder, which only newBuilder can
     * create.
     */
    public LoyaltyDashboardInitializer(Builder builder) {
        okHttpClient = builder.okHttpClient;
        identityAuthClient = builder.identityAuthClient;
        tentantId = builder.tenant;
        lisUrl = builder.lisUrl;
        pmsUrl = builder.pmsUrl;
        analyticsClient = builder.analyticsClient;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    private void verify() {
        PreConditions.checkNonNull("okhttp client cannot be null", okHttpClient);
        PreConditions.checkNonNull("identity auth client cannot be null", identityAuthClient);
    }

    private void init() {
        // Argument order matters here: tenant id, then the LIS URL, then the PMS URL are all
        // Strings, so swapping two would still compile.
        DefaultLoyaltyDashboardInjector dashboardInjector = new DefaultLoyaltyDashboardInjector(okHttpClient, identityAuthClient, tentantId, lisUrl, pmsUrl, analyticsClient);
        LoyaltyDashboardProvider.init(dashboardInjector);
    }


    public static final class Builder {

        private OkHttpClient okHttpClient;
        private IdentityAuthClient identityAuthClient;
        private String tenant;
        private String lisUrl;
        private String pmsUrl;
        private MttAnalyticsClient analyticsClient;

        private Builder() {
        }


        public Builder withOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public Builder withIdentityAuthClient(IdentityAuthClient identityAuthClient) {
            this.identityAuthClient = identityAuthClient;
            return this;
        }

        public Builder withTenantId(String tenant) {
            this.tenant = tenant;
            return this;
        }

        /**
         * The endpoint given here is what ends up in lisUrl.
         */
        public Builder withLISUrl(String lisEndPoint) {
            this.lisUrl = lisEndPoint;
            return this;
        }

        public Builder withPMSUrl(String pmsUrl) {
            this.pmsUrl = pmsUrl;
            return this;
        }

        public Builder withAnalyticsClient(MttAnalyticsClient analyticsClient) {
            this.analyticsClient = analyticsClient;
            return this;
        }

        /**
         * Each call builds a new injector and replaces whatever LoyaltyDashboardProvider held
         * before.
         */
        public void init() {
            LoyaltyDashboardInitializer initializer = new LoyaltyDashboardInitializer(this);
            initializer.verify();
            initializer.init();
        }
    }
}
