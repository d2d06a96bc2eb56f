/*
 * Supplies a GeofenceProvider built from a GeofenceService by the module's
 * provideGeofenceProvider. get() resolves the service from its provider and hands it to the static
 * helper, which throws a NullPointerException if the module returns null. Its input type is what
 * BestDealsWidgetModule_ProvideGeofenceServiceFactory outputs, and its output is the type that
 * BestDealsWidgetFragment_MembersInjector injects.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.di;

import com.ixrerex.android.fusion.utils.GeofenceProvider;
import com.ixrerex.geofence.network.GeofenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BestDealsWidgetModule_ProvideGeofenceProviderFactory implements Factory<GeofenceProvider> {
  private final BestDealsWidgetModule module;

  private final Provider<GeofenceService> geofenceServiceProvider;

  public BestDealsWidgetModule_ProvideGeofenceProviderFactory(BestDealsWidgetModule module,
      Provider<GeofenceService> geofenceServiceProvider) {
    this.module = module;
    this.geofenceServiceProvider = geofenceServiceProvider;
  }

  @Override
  public GeofenceProvider get() {
    // The service is resolved on every get(). Whether it is shared depends on the binding behind
    // geofenceServiceProvider.
    return provideGeofenceProvider(module, geofenceServiceProvider.get());
  }

  public static BestDealsWidgetModule_ProvideGeofenceProviderFactory create(
      BestDealsWidgetModule module, Provider<GeofenceService> geofenceServiceProvider) {
    return new BestDealsWidgetModule_ProvideGeofenceProviderFactory(module, geofenceServiceProvider);
  }

  public static GeofenceProvider provideGeofenceProvider(BestDealsWidgetModule instance,
      GeofenceService geofenceService) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeofenceProvider(geofenceService));
  }
}
