/*
 * Dagger module that builds the Engage messaging client chain for the app scope. Named strings
 * become an EngageConfig. Together with the context, the identity auth client, the OkHttp client
 * and the locale provider, that config creates the Engage instance. Its client is then exposed
 * both directly and wrapped as EngageClientRx. Every binding is FusionAppScope, so each is created
 * once per scoped component.
 */
package com.ixrerex.android.fusion.messaging.builder;

import android.content.Context;
import android.os.Build;

import com.ixrerex.android.engage.Engage;
import com.ixrerex.android.engage.EngageClient;
import com.ixrerex.android.engage.EngageClientRx;
import com.ixrerex.android.engage.EngageConfig;
import com.ixrerex.android.engage.multitenant.EngageTenantIDProvider;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.application.builder.FusionAppScope;
import com.ixrerex.android.fusion.utils.FusionLocaleProvider;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.Provides;

import java.util.Locale;

import javax.inject.Named;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

@dagger.Module
public class EngageModule {

    @Provides
    @FusionAppScope
    public Engage engage(Context context,
                         EngageConfig engageConfig,
                         IdentityAuthClient identityAuthClient,
                         OkHttpClient okHttpClient,
                         Function0<Locale> fusionLocaleProvider) {
        return Engage.create(context, engageConfig, identityAuthClient, okHttpClient, fusionLocaleProvider);
    }

    @Provides
    @FusionAppScope
    public EngageClient engageClient(Engage engage) {
        return engage.client();
    }

    @Provides
    @FusionAppScope
    public EngageConfig engageConfig(@Named("senderId") String senderId,
                                     @Named("casUrl") String casEndpoint,
                                     @Named("mcsUrl") String mcsEndpoint,
                                     @Named("tenantId") String tenantId) {
        // tenantId fills three settings: the application name, the tenant ID, and a tenant ID
        // provider that returns the same injected value.
        return EngageConfig.create()
                .engageApplicationName(tenantId)
                .notificationIcon(R.drawable.ic_stat_notify)
                .casEndPoint(casEndpoint)
                .mcsEndPoint(mcsEndpoint)
                .fcmApplicationId(senderId)
                .tenantID(tenantId)
                .engageTenantIDProvider(() -> tenantId)
                .appVersion("4.2.2 (405504)")
                .osVersion(Build.VERSION.RELEASE)
                .reportingEnabled(true)
                .build();
    }

    @Provides
    @FusionAppScope
    EngageTenantIDProvider engageTenantIDProvider(Context context) {
        // Reads the tenantId string resource on each call, unlike the lambda given to the config
        // above, which returns the injected named value.
        return () -> context.getResources().getString(R.string.tenantId);
    }

    @Provides
    @FusionAppScope
    public EngageClientRx engageClientRx(EngageClient engageClient) {
        // The wrapper is built around the one scoped EngageClient, so Rx callers and direct
        // callers share that client.
        return new EngageClientRx(engageClient);
    }

    @Provides
    @FusionAppScope
    public Function0<Locale> provideFusionLocaleProvider(Context context) {
        return new FusionLocaleProvider(context);
    }
}
