/*
 * Supplies an AirportsHelper by passing a CmsWrapper to FlightCardWidgetModule's
 * provideAirportsHelper; the CmsWrapper is taken from a Provider only when a helper is requested.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightcard.di;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FlightCardWidgetModule_ProvideAirportsHelperFactory implements Factory<AirportsHelper> {
  private final FlightCardWidgetModule module;

  private final Provider<CmsWrapper> cmsWrapperProvider;

  public FlightCardWidgetModule_ProvideAirportsHelperFactory(FlightCardWidgetModule module,
      Provider<CmsWrapper> cmsWrapperProvider) {
    this.module = module;
    this.cmsWrapperProvider = cmsWrapperProvider;
  }

  @Override
  public AirportsHelper get() {
    // Nothing is cached here: every get() fetches a CmsWrapper and calls the module again, and a
    // null from the module makes the static method throw a NullPointerException. A caller that
    // wants one shared helper has to wrap this factory, for example in DoubleCheck.
    return provideAirportsHelper(module, cmsWrapperProvider.get());
  }

  public static FlightCardWidgetModule_ProvideAirportsHelperFactory create(
      FlightCardWidgetModule module, Provider<CmsWrapper> cmsWrapperProvider) {
    return new FlightCardWidgetModule_ProvideAirportsHelperFactory(module, cmsWrapperProvider);
  }

  public static AirportsHelper provideAirportsHelper(FlightCardWidgetModule instance,
      CmsWrapper cmsWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAirportsHelper(cmsWrapper));
  }
}
