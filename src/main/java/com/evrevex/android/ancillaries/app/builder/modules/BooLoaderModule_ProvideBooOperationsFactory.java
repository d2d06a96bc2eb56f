/*
 * Creates AndroidBooOperations on demand by pulling the config, HTTP client, Gson and identity
 * client from their providers and passing them to BooLoaderModule.provideBooOperations. The
 * providers are stored rather than their values, so each get() re-reads all four and builds a new
 * operations object; the static provideBooOperations is the same step for callers that already
 * hold the values.
 */
package com.evrevex.android.ancillaries.app.builder.modules;

import com.google.gson.Gson;
import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.ancillaries.AncillariesConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BooLoaderModule_ProvideBooOperationsFactory implements Factory<AndroidBooOperations> {
  private final BooLoaderModule module;

  // Provider fields hold lookups, not instances, so nothing is resolved until get() runs.
  private final Provider<AncillariesConfig> ancillariesConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  public BooLoaderModule_ProvideBooOperationsFactory(BooLoaderModule module,
      Provider<AncillariesConfig> ancillariesConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    this.module = module;
    this.ancillariesConfigProvider = ancillariesConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.identityAuthClientProvider = identityAuthClientProvider;
  }

  @Override
  public AndroidBooOperations get() {
    // The four providers are asked in parameter order; if any of them throws, no operations object
    // is built.
    return provideBooOperations(module, ancillariesConfigProvider.get(), okHttpClientProvider.get(), gsonProvider.get(), identityAuthClientProvider.get());
  }

  public static BooLoaderModule_ProvideBooOperationsFactory create(BooLoaderModule module,
      Provider<AncillariesConfig> ancillariesConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    return new BooLoaderModule_ProvideBooOperationsFactory(module, ancillariesConfigProvider, okHttpClientProvider, gsonProvider, identityAuthClientProvider);
  }

  public static AndroidBooOperations provideBooOperations(BooLoaderModule instance,
      AncillariesConfig ancillariesConfig, OkHttpClient okHttpClient, Gson gson,
      IdentityAuthClient identityAuthClient) {
    // A null from the module method becomes a NullPointerException; a null URL or tenant id read
    // from the config is not checked at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideBooOperations(ancillariesConfig, okHttpClient, gson, identityAuthClient));
  }
}
