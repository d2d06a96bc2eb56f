/*
 * Builds an AndroidBooOperations by handing an OkHttpClient, an IdentityAuthClient and a Gson to
 * BooModule. The factory keeps providers rather than instances, so each get() resolves all three
 * and then asks the module for a new result. Nothing in this class caches that result, and the
 * static helper offers the same construction to callers that already hold concrete dependencies.
 */
package com.evrevex.android.seatmaps.app.builder.modules;

import com.google.gson.Gson;
import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class BooModule_ProvideAndroidBooOperationsFactory
    implements Factory<AndroidBooOperations> {
  private final BooModule module;

  /**
   * Providers are stored unresolved so that the HTTP client, auth client and Gson are only
   * obtained when get() runs, not when the factory is built.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  private final Provider<Gson> gsonProvider;

  public BooModule_ProvideAndroidBooOperationsFactory(
      BooModule module,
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
    // Arguments are evaluated left to right, so the providers are resolved in the order HTTP
    // client, auth client, Gson; if any of them throws, the module method is never reached.
    return provideAndroidBooOperations(
        module, okHttpClientProvider.get(), identityAuthClientProvider.get(), gsonProvider.get());
  }

  public static BooModule_ProvideAndroidBooOperationsFactory create(
      BooModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider,
      Provider<Gson> gsonProvider) {
    return new BooModule_ProvideAndroidBooOperationsFactory(
        module, okHttpClientProvider, identityAuthClientProvider, gsonProvider);
  }

  public static AndroidBooOperations provideAndroidBooOperations(
      BooModule instance,
      OkHttpClient okHttpClient,
      IdentityAuthClient identityAuthClient,
      Gson gson) {
    // NullPointerException is thrown if the module returns null, keeping a null out of the
    // injected value.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAndroidBooOperations(okHttpClient, identityAuthClient, gson));
  }
}
