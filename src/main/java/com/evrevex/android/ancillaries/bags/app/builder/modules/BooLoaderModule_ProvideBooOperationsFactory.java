/*
 * Adapts BooLoaderModule.provideBooOperations to Dagger's Factory. The four Provider fields are
 * resolved in get() rather than in the constructor, so building the factory creates no dependency.
 * get() pulls the config, HTTP client, Gson and auth client in that order, then hands them to the
 * static provideBooOperations, which calls the module and rejects a null result.
 */
package com.evrevex.android.ancillaries.bags.app.builder.modules;

import com.google.gson.Gson;
import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.ancillaries.bags.BagsConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class BooLoaderModule_ProvideBooOperationsFactory
    implements Factory<AndroidBooOperations> {
  private final BooLoaderModule module;

  /**
   * Each of the four providers is invoked once per get(). If one of them throws, no operations
   * object is built.
   */
  private final Provider<BagsConfig> bagsConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  public BooLoaderModule_ProvideBooOperationsFactory(
      BooLoaderModule module,
      Provider<BagsConfig> bagsConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    this.module = module;
    this.bagsConfigProvider = bagsConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.identityAuthClientProvider = identityAuthClientProvider;
  }

  @Override
  public AndroidBooOperations get() {
    return provideBooOperations(
        module,
        bagsConfigProvider.get(),
        okHttpClientProvider.get(),
        gsonProvider.get(),
        identityAuthClientProvider.get());
  }

  public static BooLoaderModule_ProvideBooOperationsFactory create(
      BooLoaderModule module,
      Provider<BagsConfig> bagsConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    return new BooLoaderModule_ProvideBooOperationsFactory(
        module,
        bagsConfigProvider,
        okHttpClientProvider,
        gsonProvider,
        identityAuthClientProvider);
  }

  /**
   * Static entry point that takes already resolved arguments. It throws a NullPointerException if
   * the module returns null.
   */
  public static AndroidBooOperations provideBooOperations(
      BooLoaderModule instance,
      BagsConfig config,
      OkHttpClient okHttpClient,
      Gson gson,
      IdentityAuthClient identityAuthClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideBooOperations(config, okHttpClient, gson, identityAuthClient));
  }
}
