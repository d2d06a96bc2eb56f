/*
 * Supplies the AirportsHelperCallback that FlightCardWidgetModule builds from a CmsWrapper.
 * DaggerFlightCardWidgetComponent wraps this factory in DoubleCheck, so that component makes only
 * one callback.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightcard.di;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FlightCardWidgetModule_ProvidesAirportsHelperCallbackImplFactory implements Factory<AirportsHelperCallback> {
  private final FlightCardWidgetModule module;

  private final Provider<CmsWrapper> cmsWrapperProvider;

  public FlightCardWidgetModule_ProvidesAirportsHelperCallbackImplFactory(
      FlightCardWidgetModule module, Provider<CmsWrapper> cmsWrapperProvider) {
    this.module = module;
    this.cmsWrapperProvider = cmsWrapperProvider;
  }

  @Override
  public AirportsHelperCallback get() {
    // The CmsWrapper is fetched only here, at request time, so the parent's cms() is not touched
    // when the factory is created.
    return providesAirportsHelperCallbackImpl(module, cmsWrapperProvider.get());
  }

  public static FlightCardWidgetModule_ProvidesAirportsHelperCallbackImplFactory create(
      FlightCardWidgetModule module, Provider<CmsWrapper> cmsWrapperProvider) {
    return new FlightCardWidgetModule_ProvidesAirportsHelperCallbackImplFactory(module, cmsWrapperProvider);
  }

  /**
   * Turns a null callback from the module into a NullPointerException before any caller receives
   * it.
   */
  public static AirportsHelperCallback providesAirportsHelperCallbackImpl(
      FlightCardWidgetModule instance, CmsWrapper cmsWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesAirportsHelperCallbackImpl(cmsWrapper));
  }
}
