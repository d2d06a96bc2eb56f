/*
 * Supplies GeofenceProvider by passing the GeofenceService from its provider to
 * FlightSearchModule.provideGeofenceProvider. The service is bound by the sibling GeofenceService
 * factory of this module.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.di;

import com.ixrerex.android.fusion.utils.GeofenceProvider;
import com.ixrerex.geofence.network.GeofenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FlightSearchModule_ProvideGeofenceProviderFactory implements Factory<GeofenceProvider> {
  private final FlightSearchModule module;

  private final Provider<GeofenceService> geofenceServiceProvider;

  public FlightSearchModule_ProvideGeofenceProviderFactory(FlightSearchModule module,
      Provider<GeofenceService> geofenceServiceProvider) {
    this.module = module;
    this.geofenceServiceProvider = geofenceServiceProvider;
  }

  @Override
  public GeofenceProvider get() {
    // Resolves the service on each call and delegates. This class keeps no instance.
    return provideGeofenceProvider(module, geofenceServiceProvider.get());
  }

  public static FlightSearchModule_ProvideGeofenceProviderFactory create(FlightSearchModule module,
      Provider<GeofenceService> geofenceServiceProvider) {
    return new FlightSearchModule_ProvideGeofenceProviderFactory(module, geofenceServiceProvider);
  }

  public static GeofenceProvider provideGeofenceProvider(FlightSearchModule instance,
      GeofenceService geofenceService) {
    // A null return from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGeofenceProvider(geofenceService));
  }
}
