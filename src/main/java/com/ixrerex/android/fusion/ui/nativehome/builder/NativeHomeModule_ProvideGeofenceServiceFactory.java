/*
 * Supplies a GeofenceService from NativeHomeModule.provideGeofenceService, which takes no inputs,
 * and rejects a null result.
 */
package com.ixrerex.android.fusion.ui.nativehome.builder;

import com.ixrerex.geofence.network.GeofenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NativeHomeModule_ProvideGeofenceServiceFactory implements Factory<GeofenceService> {
  private final NativeHomeModule module;

  public NativeHomeModule_ProvideGeofenceServiceFactory(NativeHomeModule module) {
    this.module = module;
  }

  @Override
  public GeofenceService get() {
    // Not cached itself. DaggerNativeHomeComponent memoizes it with DoubleCheck before the
    // geofence provider uses it.
    return provideGeofenceService(module);
  }

  public static NativeHomeModule_ProvideGeofenceServiceFactory create(NativeHomeModule module) {
    return new NativeHomeModule_ProvideGeofenceServiceFactory(module);
  }

  public static GeofenceService provideGeofenceService(NativeHomeModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGeofenceService());
  }
}
