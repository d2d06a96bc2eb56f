/*
 * Dagger module for analytics. Three providers read the endpoint, API key and shared secret from
 * string resources and bind them under the qualifier names declared below. provideEvreVexAnalytics
 * takes those strings, an authentication provider, a tenant id bound under "tenantId" elsewhere in
 * the component, and a context, and builds the analytics client. provideAnalyticsManager then
 * wraps that client with the context. Each binding is FusionAppScope, so a component hands out one
 * shared instance of each.
 */
package com.ixrerex.android.fusion.analytics.builder;

import android.app.Application;
import android.content.Context;

import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.application.builder.FusionAppScope;
import com.ixrerex.android.fusion.network.interceptors.UserAgentInterceptor;
import com.ixrerex.identity.auth.client.AuthenticationProvider;
import com.evrevex.android.analytics.EvreVexAnalytics;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class AnalyticsModule {
    public static final String ANALYTICS_SERVER_ENDPOINT = "analyticsServerEndpoint";
    public static final String ANALYTICS_API_KEY = "analyticsApiKey";
    public static final String ANALYTICS_SHARED_SECRET = "analyticsSharedSecret";

    /**
     * Used for resource lookups in provideEvreVexAnalytics and passed to the analytics builder as
     * its application context.
     */
    private final Application application;

    public AnalyticsModule(FusionApp application) {
        this.application = application;
    }


    @Provides
    @FusionAppScope
    AnalyticsManager provideAnalyticsManager(Context applicationContext, EvreVexAnalytics evreVexAnalytics) {
        return new AnalyticsManager(applicationContext, evreVexAnalytics);
    }

    @Provides
    @FusionAppScope
    EvreVexAnalytics provideEvreVexAnalytics(AuthenticationProvider authenticationProvider,
                                                     @Named("tenantId") String identityTenantId,
                                                     @Named(ANALYTICS_SERVER_ENDPOINT) String analyticsServerEndpoint,
                                                     @Named(ANALYTICS_API_KEY) String analyticsApiKey,
                                                     @Named(ANALYTICS_SHARED_SECRET) String analyticsSharedSecret,
                                                     Context applicationContext) {

        // The bool resource picks the builder branch below. The integer resource is read either
        // way but is used only when this flag is true.
        boolean isAnalyticsImmediateEnabled = application.getApplicationContext().getResources().getBoolean(R.bool.analyticsImmediateEnabled);
        int batchSendEveryMoreThanNSeconds = application.getResources().getInteger(R.integer.setAnalyticsInNSeconds);
        // One interceptor per built client, tagged with the same tenant id the builder receives.
        UserAgentInterceptor analyticsUserAgentInterceptor = new UserAgentInterceptor(applicationContext, identityTenantId);

        if (isAnalyticsImmediateEnabled) {
            // Immediate mode: the same settings as the other branch, plus a batch interval taken
            // from setAnalyticsInNSeconds.
            return (new EvreVexAnalytics.Builder())
                    .withApplicationContext(application)
                    .withTenantId(identityTenantId)
                    .withClientSecret(analyticsSharedSecret)
                    .withApiKey(analyticsApiKey)
                    .withEndpoint(analyticsServerEndpoint)
                    .withUserAgentInterceptor(analyticsUserAgentInterceptor)
                    .withtvptDigitalAnalyticsTenantIDProvider(() -> identityTenantId)
                    .withAuthenticationProvider(authenticationProvider)
                    .withBatchSendEveryMoreThanNSeconds(batchSendEveryMoreThanNSeconds)
                    .build();
        } else {
            // Without the flag the builder is given no batch interval; the other calls match the
            // first branch, only in a different order.
            return(new EvreVexAnalytics.Builder())
                    .withApplicationContext(application)
                    .withTenantId(identityTenantId)
                    .withClientSecret(analyticsSharedSecret)
                    .withApiKey(analyticsApiKey)
                    .withUserAgentInterceptor(analyticsUserAgentInterceptor)
                    .withtvptDigitalAnalyticsTenantIDProvider(() -> identityTenantId)
                    .withEndpoint(analyticsServerEndpoint)
                    .withAuthenticationProvider(authenticationProvider)
                    .build();
        }
    }

    @Provides
    @Named(ANALYTICS_SERVER_ENDPOINT)
    @FusionAppScope
    String provideAnalyticsServerEndpoint(Context applicationContext) {
        // Resources.getString throws Resources.NotFoundException if the id is missing; because of
        // the scope, the value is read once per component.
        return applicationContext.getResources().getString(R.string.analyticsServer);
    }

    @Provides
    @Named(ANALYTICS_API_KEY)
    @FusionAppScope
    String provideAnalyticsApiKey(Context applicationContext) {
        return applicationContext.getResources().getString(R.string.analyticsApiKey);
    }

    @Provides
    @Named(ANALYTICS_SHARED_SECRET)
    @FusionAppScope
    String provideAnalyticsSharedSecret(Context applicationContext) {
        return applicationContext.getResources().getString(R.string.analyticsSharedSecret);
    }
}
