/*
 * Dagger module wiring the app-scoped identity-auth stack. A SharedPreferences-backed
 * authentication store and credentials store feed an AndroidIdentityAuthClient, which
 * SessionIdentityAuthClient wraps; RxIdentityAuthClient adapts that wrapper to Observables, and
 * AuthenticationService combines it with GuestUserProvider. Whoever builds the component must pass
 * the Application, session config, session callback and Cryptor to the constructor. Context,
 * SharedPreferences, OkHttpClient, EngageTenantIDProvider and the named idsUrl and tenantId
 * strings come from the graph.
 */
package com.ixrerex.android.fusion.network.auth.builder;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixrerex.android.engage.multitenant.DefaultAuthClientTenantIDProvider;
import com.ixrerex.android.engage.multitenant.EngageTenantIDProvider;
import com.ixrerex.android.fusion.BuildConfig;
import com.ixrerex.android.fusion.application.builder.FusionAppScope;
import com.ixrerex.android.fusion.network.auth.AuthenticationService;
import com.ixrerex.android.fusion.network.auth.GuestUserProvider;
import com.ixrerex.android.fusion.utils.Cryptor;
import com.ixrerex.android.identity.auth.client.impl.AndroidIdentityAuthClient;
import com.ixrerex.android.identity.auth.client.impl.RxIdentityAuthClient;
import com.ixrerex.android.identity.auth.client.impl.SharedPreferencesAuthenticationProvider;
import com.ixrerex.android.identity.auth.client.impl.SharedPreferencesCredentialsProvider;
import com.ixrerex.android.identity.auth.client.session.PreferenceSessionRememberMe;
import com.ixrerex.android.identity.auth.client.session.SessionCallback;
import com.ixrerex.android.identity.auth.client.session.SessionConfig;
import com.ixrerex.android.identity.auth.client.session.SessionIdentityAuthClient;
import com.ixrerex.android.identity.auth.client.session.SessionRememberMe;
import com.ixrerex.identity.auth.client.AuthenticationProvider;
import com.ixrerex.identity.auth.client.CredentialsProvider;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.auth.client.ObservableAuthClient;
import com.ixrerex.registration.common.cache.CachedUser;
import com.ixrerex.registration.common.cache.CachedUserName;

import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;

@dagger.Module
public class AuthModule {

    /**
     * Fixed version handed to CachedUserName, whereas CachedUser gets the app's version code.
     */
    private static final int VERSION = 1;

    private final Application application;

    private final SessionConfig sessionConfig;

    private final SessionCallback sessionCallback;

    /**
     * Not taken from the graph; it reaches GuestUserProvider only through this field.
     */
    private final Cryptor cryptor;

    public AuthModule(final Application application,
                      final SessionConfig sessionConfig,
                      final SessionCallback sessionCallback,
                      final Cryptor cryptor) {
        this.application = application;
        this.sessionConfig = sessionConfig;
        this.sessionCallback = sessionCallback;
        this.cryptor = cryptor;
    }

    @Provides
    @FusionAppScope
    AuthenticationProvider provideAuthenticationProvider(Context context) {
        // App-scoped, so everything in the component that needs an AuthenticationProvider shares
        // one instance.
        return new SharedPreferencesAuthenticationProvider(context);
    }

    @Provides
    @FusionAppScope
    CredentialsProvider provideCredentialsProvider(Context context) {
        return new SharedPreferencesCredentialsProvider(context);
    }

    @Provides
    @FusionAppScope
    public IdentityAuthClient identityAuthClient(final AndroidIdentityAuthClient client, final SessionRememberMe rememberMe) {
        // Binds IdentityAuthClient to the session wrapper around the Android client, using the
        // constructor's Application, session config and callback. As a result RxIdentityAuthClient
        // and ObservableAuthClient below both go through session handling.
        return new SessionIdentityAuthClient(client, application, sessionConfig, rememberMe, sessionCallback);
    }

    @Provides
    @FusionAppScope
    AndroidIdentityAuthClient provideIdentityAuthClient(@Named("idsUrl") String idsUrl,
                                                        OkHttpClient okHttpClient,
                                                        @Named("tenantId") String tenantId,
                                                        AuthenticationProvider authenticationProvider,
                                                        CredentialsProvider credentialsProvider,
                                                        EngageTenantIDProvider tenantIDProvider
    ) {
        // The client gets both the fixed tenantId string and a DefaultAuthClientTenantIDProvider
        // built on the Engage tenant ID provider; AndroidIdentityAuthClient decides how the two
        // are combined.
        return new AndroidIdentityAuthClient.Builder(idsUrl)
                .okHttpClient(okHttpClient)
                .authenticationProvider(authenticationProvider)
                .credentialsProvider(credentialsProvider)
                .tenantID(tenantId)
                .authClientTenantIDProvider(new DefaultAuthClientTenantIDProvider(tenantIDProvider))
                .build();
    }

    @Provides
    @FusionAppScope
    RxIdentityAuthClient rxIdentityAuthClient(IdentityAuthClient client) {
        return new RxIdentityAuthClient(client);
    }

    @Provides
    @FusionAppScope
    GuestUserProvider provideGuestUserProvider(final Context context,
                                               final SharedPreferences prefs) {
        // Context and prefs come from the graph, and the Cryptor comes from this module.
        return new GuestUserProvider(context, prefs, cryptor);
    }

    @Provides
    @FusionAppScope
    AuthenticationService provideAuthenticationService(final RxIdentityAuthClient rxClient,
                                                       final GuestUserProvider guestUserProvider) {
        return new AuthenticationService(rxClient, guestUserProvider);
    }

    @FusionAppScope
    @Provides
    public SessionRememberMe sessionRememberMe(final Context context) {
        return new PreferenceSessionRememberMe(context);
    }

    @FusionAppScope
    @Provides
    public CachedUser cachedUser(final Context context) {
        // Uses BuildConfig.VERSION_CODE, so the value passed follows the app's version code.
        return new CachedUser(context, BuildConfig.VERSION_CODE);
    }

    /**
     * Has no scope annotation, unlike every other binding here, so each injection gets a new
     * CachedUserName.
     */
    @Provides
    public CachedUserName provideCachedUserName(final Context context) {
        return new CachedUserName(context, VERSION);
    }

    @Provides
    @FusionAppScope
    public ObservableAuthClient provideObservableAuthClient(IdentityAuthClient client) {
        // Returns the same session-wrapped instance under a second type. This compiles because
        // IdentityAuthClient is a subtype of ObservableAuthClient, and consumers of either type
        // share one object per component.
        return client;
    }
}
