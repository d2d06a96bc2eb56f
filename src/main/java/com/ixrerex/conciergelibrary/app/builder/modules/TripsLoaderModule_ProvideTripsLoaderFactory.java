/*
 * Provides TripsRepository through TripsLoaderModule.provideTripsLoader, which wraps an
 * AndroidTripSharingOperations in DefaultTripsRepository. The sharing operations are fetched from
 * their provider inside get(), so whatever that provider builds, such as the config and HTTP
 * client inputs, is built at that point.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import com.ixrerex.android.tripstore.client.android.impl.AndroidTripSharingOperations;
import com.ixrerex.conciergelibrary.network.trip.TripsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TripsLoaderModule_ProvideTripsLoaderFactory
    implements Factory<TripsRepository> {
  private final TripsLoaderModule module;

  /**
   * The module receives this value under the parameter name tripSharingTemplate.
   */
  private final Provider<AndroidTripSharingOperations> tripSharingOperationsProvider;

  public TripsLoaderModule_ProvideTripsLoaderFactory(
      TripsLoaderModule module,
      Provider<AndroidTripSharingOperations> tripSharingOperationsProvider) {
    this.module = module;
    this.tripSharingOperationsProvider = tripSharingOperationsProvider;
  }

  @Override
  public TripsRepository get() {
    return provideTripsLoader(module, tripSharingOperationsProvider.get());
  }

  public static TripsLoaderModule_ProvideTripsLoaderFactory create(
      TripsLoaderModule module,
      Provider<AndroidTripSharingOperations> tripSharingOperationsProvider) {
    return new TripsLoaderModule_ProvideTripsLoaderFactory(
        module, tripSharingOperationsProvider);
  }

  /**
   * Static path when the operations object is already built; a null from the module throws
   * NullPointerException.
   */
  public static TripsRepository provideTripsLoader(
      TripsLoaderModule instance, AndroidTripSharingOperations tripSharingTemplate) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTripsLoader(tripSharingTemplate));
  }
}
