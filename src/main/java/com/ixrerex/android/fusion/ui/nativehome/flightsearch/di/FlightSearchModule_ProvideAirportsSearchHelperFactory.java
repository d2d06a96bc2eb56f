/*
 * Turns FlightSearchModule.provideAirportsSearchHelper into a Factory for AirportsSearchHelper.
 * get() draws an AirportsHelper from the stored provider and hands it with the module to the
 * static method, which calls the module and rejects null. In DaggerFlightSearchComponent the
 * AirportsHelper provider is memoized, so the search helper and the BookFlightViewModelFactory see
 * the same AirportsHelper.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.di;

import com.ixrerex.android.fusion.cms.helper.AirportsHelper;
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightSearchModule_ProvideAirportsSearchHelperFactory implements Factory<AirportsSearchHelper> {
  private final FlightSearchModule module;

  private final Provider<AirportsHelper> airportsHelperProvider;

  public FlightSearchModule_ProvideAirportsSearchHelperFactory(FlightSearchModule module,
      Provider<AirportsHelper> airportsHelperProvider) {
    this.module = module;
    this.airportsHelperProvider = airportsHelperProvider;
  }

  @Override
  public AirportsSearchHelper get() {
    // Each call asks the AirportsHelper provider again, so without an outer DoubleCheck every
    // get() yields a new search helper.
    return provideAirportsSearchHelper(module, airportsHelperProvider.get());
  }

  public static FlightSearchModule_ProvideAirportsSearchHelperFactory create(
      FlightSearchModule module, Provider<AirportsHelper> airportsHelperProvider) {
    return new FlightSearchModule_ProvideAirportsSearchHelperFactory(module, airportsHelperProvider);
  }

  public static AirportsSearchHelper provideAirportsSearchHelper(FlightSearchModule instance,
      AirportsHelper airportsHelper) {
    // A null from the module throws NullPointerException here rather than later in the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideAirportsSearchHelper(airportsHelper));
  }
}
