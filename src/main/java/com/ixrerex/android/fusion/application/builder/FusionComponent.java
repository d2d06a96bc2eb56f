/*
 * Dagger component at application scope that assembles one object graph from the seven listed
 * modules. FusionApp receives its fields through inject. The other methods hand single objects
 * from the same graph to code that cannot be injected directly. Bindings marked with the
 * application scope are built once per component instance, so every caller of sharedPreferences()
 * or okHttpClient() gets the same object for as long as that component lives.
 */
package com.ixrerex.android.fusion.application.builder;

import android.content.SharedPreferences;

import com.google.android.gms.pay.PayClient;
import com.google.gson.Gson;
import com.ixrerex.android.engage.EngageClientRx;
import com.ixrerex.android.engage.multitenant.EngageTenantIDProvider;
import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.analytics.builder.AnalyticsModule;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.boo.builder.BooModule;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.builder.CmsModule;
import com.ixrerex.android.fusion.cms.repository.WrappedLoyaltyRepository;
import com.ixrerex.android.fusion.messaging.builder.EngageModule;
import com.ixrerex.android.fusion.network.auth.AuthenticationService;
import com.ixrerex.android.fusion.network.auth.builder.AuthModule;
import com.ixrerex.android.fusion.network.builder.NetworkModule;
import com.ixrerex.android.fusion.utils.ExpiredTokenHandler;
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.gdpr_client.client.GDPRClient;

import dagger.Component;

import okhttp3.OkHttpClient;

/**
 * Scoped provider methods in the listed modules must use this same scope, because Dagger rejects a
 * scoped binding whose scope differs from its component's.
 */
@FusionAppScope
@Component(modules = {
        FusionModule.class,
        AuthModule.class,
        NetworkModule.class,
        AnalyticsModule.class,
        EngageModule.class,
        CmsModule.class,
        BooModule.class
})
public interface FusionComponent {
    // Fills FusionApp's injectable fields, so it has to run before the app reads any of them.
    void inject(FusionApp fusionApp);

    ExpiredTokenHandler expireTokenHandler();

    SharedPreferences sharedPreferences();

    AnalyticsManager analyticsManager();

    AuthenticationService authenticationService();

    IdentityAuthClient identityAuthClient();

    Gson gson();

    EngageClientRx engageClientRx();

    EngageTenantIDProvider engageTenantIDProvider();

    AuthClientTenantIDProvider authClientTenantIdProvider();

    OkHttpClient okHttpClient();

    WrappedLoyaltyRepository wrappedLoyaltyRepository();

    GDPRClient client();

    PayClient payClient();

    CmsWrapper cms();

    RxBooService provideBooService();
}
