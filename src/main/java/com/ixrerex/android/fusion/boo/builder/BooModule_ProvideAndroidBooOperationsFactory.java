/*
 * Dagger Factory that yields AndroidBooOperations by delegating to
 * BooModule.provideAndroidBooOperations. The constructor and create only store the module and the
 * three providers; nothing is resolved until get is called. Each get then pulls an OkHttpClient,
 * IdentityAuthClient and Gson from their providers and passes them to the static helper. The
 * helper wraps the module call in checkNotNullFromProvides, so a null from the module fails with a
 * NullPointerException instead of entering the graph.
 */
package com.ixrerex.android.fusion.boo.builder;

import com.google.gson.Gson;
import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BooModule_ProvideAndroidBooOperationsFactory implements Factory<AndroidBooOperations> {
    private final BooModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<IdentityAuthClient> identityAuthClientProvider;

    private final Provider<Gson> gsonProvider;

    public BooModule_ProvideAndroidBooOperationsFactory(BooModule module,
                                                        Provider<OkHttpClient> okHttpClientProvider,
                                                        Provider<IdentityAuthClient> identityAuthClientProvider,
                                                        Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.identityAuthClientProvider = identityAuthClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public AndroidBooOperations get() {
        // The providers are asked on every call, in the order OkHttp, identity, Gson; whether
        // those values are fresh or shared depends on how each is bound.
        return provideAndroidBooOperations(module, okHttpClientProvider.get(), identityAuthClientProvider.get(), gsonProvider.get());
    }

    public static BooModule_ProvideAndroidBooOperationsFactory create(BooModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<IdentityAuthClient> identityAuthClientProvider,
            Provider<Gson> gsonProvider) {
        return new BooModule_ProvideAndroidBooOperationsFactory(module, okHttpClientProvider, identityAuthClientProvider, gsonProvider);
    }

    // Static so a component can call it with values it already holds, without building a Factory
    // object first.
    public static AndroidBooOperations provideAndroidBooOperations(BooModule instance,
            OkHttpClient okHttpClient, IdentityAuthClient identityAuthClient, Gson gson) {
        return Preconditions.checkNotNullFromProvides(instance.provideAndroidBooOperations(okHttpClient, identityAuthClient, gson));
    }
}
