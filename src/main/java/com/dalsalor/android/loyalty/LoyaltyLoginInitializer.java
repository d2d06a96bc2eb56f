/*
 * Collects the login flow's dependencies through a fluent Builder, checks the required ones, and
 * wires them into a registration injector and a loyalty injector that are registered globally
 * through LoyaltyProvider.init. Builder.init is the only entry point: it constructs the
 * initializer, calls verify, then init, so the checks run before any injector is built. The Rx
 * schedulers are created here rather than supplied by the caller.
 */
package com.dalsalor.android.loyalty;

import android.content.Context;
import android.content.Intent;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.identity.auth.client.session.SessionRememberMe;
import com.evrevex.android.gdpr_client.utils.PreConditions;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.platform.common.client.impl.LocaleProvider;
import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.common.cache.CachedUser;
import com.ixrerex.registration.common.cache.CachedUserName;
import com.ixrerex.registration.common.rx.DefaultRxSchedulers;
import com.ixrerex.registration.dagger.DefaultRegistrationInjector;
import com.dalsalor.android.loyalty.di.DefaultLoyaltyInjector;
import com.dalsalor.android.loyalty.ui.loyaltylogin.di.ProfileLoginModule;
import com.dalsalor.android.loyalty.ui.model.LoyaltyConfiguration;

import okhttp3.OkHttpClient;

public class LoyaltyLoginInitializer {
    private final IdentityAuthClient identityAuthClient;
    private final OkHttpClient okHttpClient;
    private final MttAnalyticsClient analyticsClient;
    private final CachedUser cachedUser;
    private final CachedUserName cachedUserName;
    private final DefaultRxSchedulers rxSchedulers;
    private final LocaleProvider localeProvider;
    private final RegistrationConfig registrationConfig;
    private final Context context;
    private final SessionRememberMe sessionRememberMe;
    private final Intent homeIntent;
    private final LoyaltyConfiguration loyaltyConfiguration;
    private final String tenantId;

    /**
     * Reached only from Builder.init; the builder's references are copied into final fields, so
     * setter calls made on the builder afterwards do not affect this instance.
     */
    private LoyaltyLoginInitializer(Builder builder) {
        context = builder.context;
        identityAuthClient = builder.identityAuthClient;
        okHttpClient = builder.okHttpClient;
        analyticsClient = builder.analyticsClient;
        registrationConfig = builder.registrationConfig;
        sessionRememberMe = builder.sessionRememberMe;
        cachedUser = builder.cachedUser;
        homeIntent = builder.homeIntent;
        // Built here instead of taken from the builder, so its null check in verify always passes.
        rxSchedulers = new DefaultRxSchedulers();
        cachedUserName = builder.cachedUserName;
        localeProvider = builder.localeProvider;
        loyaltyConfiguration = builder.loyaltyConfiguration;
        tenantId = builder.tenantId;
    }

    /**
     * Covers nine of the thirteen fields; localeProvider, homeIntent, loyaltyConfiguration and
     * tenantId may still be null and reach the injectors as given.
     */
    private void verify() {
        PreConditions.checkNonNull("identityAuthClient cant be null", identityAuthClient);
        PreConditions.checkNonNull("context cant be null", context);
        PreConditions.checkNonNull("okHttpClient cant be null", okHttpClient);
        PreConditions.checkNonNull("analyticsClient cant be null", analyticsClient);
        PreConditions.checkNonNull("rxSchedulers cant be null", rxSchedulers);
        PreConditions.checkNonNull("registrationConfig cant be null", registrationConfig);
        PreConditions.checkNonNull("sessionRememberMe cant be null", sessionRememberMe);
        PreConditions.checkNonNull("cachedUser cant be null", cachedUser);
        PreConditions.checkNonNull("cachedUserName cant be null", cachedUserName);
    }

    private void init() {
        // Built first because the loyalty injector takes it as its first argument; the same
        // cachedUser and cachedUserName instances go into both injectors.
        DefaultRegistrationInjector registrationInjector = new DefaultRegistrationInjector(context, registrationConfig, okHttpClient, rxSchedulers, identityAuthClient, sessionRememberMe, cachedUser, localeProvider, cachedUserName);
        // analyticsClient is shared by this injector, its ProfileLoginModule and the provider
        // below.
        DefaultLoyaltyInjector injector = new DefaultLoyaltyInjector(registrationInjector, cachedUser, cachedUserName, loyaltyConfiguration, analyticsClient, new ProfileLoginModule(tenantId, analyticsClient));
        // The lambda ignores the Context it receives and always returns the one homeIntent
        // captured when the builder was configured.
        LoyaltyProvider.init(injector, analyticsClient, context -> homeIntent);
    }


    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mutable fluent builder: each with-method stores its argument and returns the same builder,
     * so calls chain in any order and a setter called twice keeps the last value.
     */
    public static final class Builder {
        private Context context;
        private IdentityAuthClient identityAuthClient;
        private OkHttpClient okHttpClient;
        private MttAnalyticsClient analyticsClient;
        private SessionRememberMe sessionRememberMe;
        private CachedUser cachedUser;
        private CachedUserName cachedUserName;
        private LocaleProvider localeProvider;
        private RegistrationConfig registrationConfig;
        private Intent homeIntent;
        private LoyaltyConfiguration loyaltyConfiguration;
        private String tenantId;

        /**
         * Private, so instances come only from newBuilder.
         */
        private Builder() {
        }

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder withIdentityAuthClient(IdentityAuthClient identityAuthClient) {
            this.identityAuthClient = identityAuthClient;
            return this;
        }

        public Builder withOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public Builder withAnalyticsClient(MttAnalyticsClient analyticsClient) {
            this.analyticsClient = analyticsClient;
            return this;
        }

        public Builder withRegistrationConfig(RegistrationConfig registrationConfig) {
            this.registrationConfig = registrationConfig;
            return this;
        }

        public Builder withSessionRememberMe(SessionRememberMe sessionRememberMe) {
            this.sessionRememberMe = sessionRememberMe;
            return this;
        }

        public Builder withCachedUser(CachedUser cachedUser) {
            this.cachedUser = cachedUser;
            return this;
        }

        public Builder withHomeIntent(Intent homeIntent) {
            this.homeIntent = homeIntent;
            return this;
        }

        public Builder withCachedUserName(CachedUserName cachedUserName) {
            this.cachedUserName = cachedUserName;
            return this;
        }

        public Builder withLocaleProvider(LocaleProvider localeProvider) {
            this.localeProvider = localeProvider;
            return this;
        }

        public Builder withLoyaltyConfiguration(LoyaltyConfiguration loyaltyConfiguration) {
            this.loyaltyConfiguration = loyaltyConfiguration;
            return this;
        }

        public Builder withTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        /**
         * Terminal step that builds, verifies and registers in that order; it returns nothing, and
         * calling it again registers a fresh injector built from the builder's current values.
         */
        public void init() {
            LoyaltyLoginInitializer loginInitializer = new LoyaltyLoginInitializer(this);
            loginInitializer.verify();
            loginInitializer.init();
        }
    }
}
