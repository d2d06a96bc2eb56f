/*
 * Supplies a GeofenceService straight from the module's provideGeofenceService, which takes no
 * arguments. The factory holds only the module. get() calls the static helper, which rejects a
 * null result with a NullPointerException.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.di;

import com.ixrerex.geofence.network.GeofenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BestDealsWidgetModule_ProvideGeofenceServiceFactory implements Factory<GeofenceService> {
  private final BestDealsWidgetModule module;

  public BestDealsWidgetModule_ProvideGeofenceServiceFactory(BestDealsWidgetModule module) {
    this.module = module;
  }

  @Override
  public GeofenceService get() {
    return provideGeofenceService(module);
  }

  public static BestDealsWidgetModule_ProvideGeofenceServiceFactory create(
      BestDealsWidgetModule module) {
    return new BestDealsWidgetModule_ProvideGeofenceServiceFactory(module);
  }

  public static GeofenceService provideGeofenceService(BestDealsWidgetModule instance) {
    // There are no dependencies to resolve, so each get() is a direct module call and this factory
    // caches nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideGeofenceService());
  }
}
