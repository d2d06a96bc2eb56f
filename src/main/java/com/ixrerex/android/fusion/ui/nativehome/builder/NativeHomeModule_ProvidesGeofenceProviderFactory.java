/*
 * Provides a GeofenceProvider by passing a GeofenceService to NativeHomeModule's
 * providesGeofenceProvider. The service is looked up only when get() runs, not when the factory is
 * built through create(). Each call repeats both the lookup and the module call.
 */
package com.ixrerex.android.fusion.ui.nativehome.builder;

import com.ixrerex.android.fusion.utils.GeofenceProvider;
import com.ixrerex.geofence.network.GeofenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativeHomeModule_ProvidesGeofenceProviderFactory implements Factory<GeofenceProvider> {
  private final NativeHomeModule module;

  /**
   * This is held as a Provider rather than an instance, so the GeofenceService is resolved lazily
   * at each get().
   */
  private final Provider<GeofenceService> geofenceServiceProvider;

  public NativeHomeModule_ProvidesGeofenceProviderFactory(NativeHomeModule module,
      Provider<GeofenceService> geofenceServiceProvider) {
    this.module = module;
    this.geofenceServiceProvider = geofenceServiceProvider;
  }

  @Override
  public GeofenceProvider get() {
    return providesGeofenceProvider(module, geofenceServiceProvider.get());
  }

  public static NativeHomeModule_ProvidesGeofenceProviderFactory create(NativeHomeModule module,
      Provider<GeofenceService> geofenceServiceProvider) {
    return new NativeHomeModule_ProvidesGeofenceProviderFactory(module, geofenceServiceProvider);
  }

  /**
   * Throws NullPointerException if the module returns null for the given service.
   */
  public static GeofenceProvider providesGeofenceProvider(NativeHomeModule instance,
      GeofenceService geofenceService) {
    return Preconditions.checkNotNullFromProvides(instance.providesGeofenceProvider(geofenceService));
  }
}
