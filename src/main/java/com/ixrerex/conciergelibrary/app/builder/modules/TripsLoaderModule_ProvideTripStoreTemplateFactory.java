/*
 * Makes AndroidTripStoreOperations available through a Dagger Factory by calling
 * TripsLoaderModule.provideTripStoreTemplate. The module and three providers (config,
 * OkHttpClient, IdentityAuthClient) are held from construction, and the dependencies are pulled in
 * get(). AndroidTripStoreOperations is the type that DefaultRxTripsRepository receives through
 * TripsLoaderModule.rxTripsLoader.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import com.ixrerex.android.tripstore.client.android.impl.AndroidTripStoreOperations;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class TripsLoaderModule_ProvideTripStoreTemplateFactory
    implements Factory<AndroidTripStoreOperations> {
  private final TripsLoaderModule module;

  /**
   * Supplies tedEndpoint and tenantID; the module copies them into the operations object, so each
   * get() uses the config as it stands at that call.
   */
  private final Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The module receives this client under the parameter name accountsManager.
   */
  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  public TripsLoaderModule_ProvideTripStoreTemplateFactory(
      TripsLoaderModule module,
      Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    this.module = module;
    this.conciergeItineraryConfigProvider = conciergeItineraryConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.identityAuthClientProvider = identityAuthClientProvider;
  }

  @Override
  public AndroidTripStoreOperations get() {
    // Providers are queried in argument order, and no instance is kept. Because the module
    // constructs with new, two get() calls give two distinct operations objects.
    return provideTripStoreTemplate(
        module,
        conciergeItineraryConfigProvider.get(),
        okHttpClientProvider.get(),
        identityAuthClientProvider.get());
  }

  public static TripsLoaderModule_ProvideTripStoreTemplateFactory create(
      TripsLoaderModule module,
      Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    return new TripsLoaderModule_ProvideTripStoreTemplateFactory(
        module,
        conciergeItineraryConfigProvider,
        okHttpClientProvider,
        identityAuthClientProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException here.
   */
  public static AndroidTripStoreOperations provideTripStoreTemplate(
      TripsLoaderModule instance,
      ConciergeItineraryConfig config,
      OkHttpClient okHttpClient,
      IdentityAuthClient identityAuthClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTripStoreTemplate(config, okHttpClient, identityAuthClient));
  }
}
