/*
 * Exposes TripsLoaderModule.provideTripSharingTemplate as a Dagger Factory for
 * AndroidTripSharingOperations. It stores the module plus providers for the config, the
 * OkHttpClient and the IdentityAuthClient, and resolves all three only inside get().
 * AndroidTripSharingOperations is the type that TripsLoaderModule_ProvideTripsLoaderFactory takes
 * through its Provider to build the TripsRepository.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import com.ixrerex.android.tripstore.client.android.impl.AndroidTripSharingOperations;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class TripsLoaderModule_ProvideTripSharingTemplateFactory
    implements Factory<AndroidTripSharingOperations> {
  private final TripsLoaderModule module;

  /**
   * Source of tripSharingEndpoint and tenantID; the values are read when
   * provideTripSharingTemplate runs, once per get().
   */
  private final Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  public TripsLoaderModule_ProvideTripSharingTemplateFactory(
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
  public AndroidTripSharingOperations get() {
    // Resolves the config, the client and the auth client left to right. An exception from any
    // provider aborts the call before the module method runs, and each call yields a new
    // operations object because the module builds one with new and nothing is cached here.
    return provideTripSharingTemplate(
        module,
        conciergeItineraryConfigProvider.get(),
        okHttpClientProvider.get(),
        identityAuthClientProvider.get());
  }

  /**
   * Does the same as the constructor, offered as a static entry point.
   */
  public static TripsLoaderModule_ProvideTripSharingTemplateFactory create(
      TripsLoaderModule module,
      Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    return new TripsLoaderModule_ProvideTripSharingTemplateFactory(
        module,
        conciergeItineraryConfigProvider,
        okHttpClientProvider,
        identityAuthClientProvider);
  }

  /**
   * A null from the module method triggers NullPointerException instead of an injected null.
   */
  public static AndroidTripSharingOperations provideTripSharingTemplate(
      TripsLoaderModule instance,
      ConciergeItineraryConfig config,
      OkHttpClient okHttpClient,
      IdentityAuthClient identityAuthClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTripSharingTemplate(config, okHttpClient, identityAuthClient));
  }
}
