/*
 * Turns FlightSearchModule.provideAirportsHelper into a Factory for AirportsHelper. get() takes a
 * CmsWrapper from the stored provider and passes it with the module to the static
 * provideAirportsHelper. That static method calls the module and rejects a null result. The
 * factory does no caching of its own; DaggerFlightSearchComponent adds caching by wrapping it in
 * DoubleCheck.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.di;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightSearchModule_ProvideAirportsHelperFactory implements Factory<AirportsHelper> {
  private final FlightSearchModule module;

  private final Provider<CmsWrapper> cmsProvider;

  public FlightSearchModule_ProvideAirportsHelperFactory(FlightSearchModule module,
      Provider<CmsWrapper> cmsProvider) {
    this.module = module;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public AirportsHelper get() {
    return provideAirportsHelper(module, cmsProvider.get());
  }

  public static FlightSearchModule_ProvideAirportsHelperFactory create(FlightSearchModule module,
      Provider<CmsWrapper> cmsProvider) {
    return new FlightSearchModule_ProvideAirportsHelperFactory(module, cmsProvider);
  }

  public static AirportsHelper provideAirportsHelper(FlightSearchModule instance,
      CmsWrapper cmsWrapper) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null AirportsHelper.
    return Preconditions.checkNotNullFromProvides(instance.provideAirportsHelper(cmsWrapper));
  }
}
