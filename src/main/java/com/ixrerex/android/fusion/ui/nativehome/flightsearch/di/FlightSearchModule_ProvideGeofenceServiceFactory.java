/*
 * Supplies GeofenceService from the no-argument FlightSearchModule.provideGeofenceService. It
 * feeds the GeofenceProvider binding, and the static method rejects a null result.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.di;

import com.ixrerex.geofence.network.GeofenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FlightSearchModule_ProvideGeofenceServiceFactory implements Factory<GeofenceService> {
  private final FlightSearchModule module;

  public FlightSearchModule_ProvideGeofenceServiceFactory(FlightSearchModule module) {
    this.module = module;
  }

  @Override
  public GeofenceService get() {
    // Whether the service is new each time is decided only by the module method and any outer
    // scoping.
    return provideGeofenceService(module);
  }

  public static FlightSearchModule_ProvideGeofenceServiceFactory create(FlightSearchModule module) {
    return new FlightSearchModule_ProvideGeofenceServiceFactory(module);
  }

  public static GeofenceService provideGeofenceService(FlightSearchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeofenceService());
  }
}
