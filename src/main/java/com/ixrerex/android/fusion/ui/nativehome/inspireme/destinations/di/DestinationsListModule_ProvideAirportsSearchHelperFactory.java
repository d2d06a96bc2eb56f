/*
 * Supplies an AirportsSearchHelper from DestinationsListModule.provideAirportsSearchHelper and
 * takes its AirportsHelper input from a Provider. DaggerDestinationsListComponent stacks it on top
 * of the airports helper factory and wraps it in DoubleCheck.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.di;

import com.ixrerex.android.fusion.cms.helper.AirportsHelper;
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DestinationsListModule_ProvideAirportsSearchHelperFactory implements Factory<AirportsSearchHelper> {
  private final DestinationsListModule module;

  private final Provider<AirportsHelper> airportsHelperProvider;

  public DestinationsListModule_ProvideAirportsSearchHelperFactory(DestinationsListModule module,
      Provider<AirportsHelper> airportsHelperProvider) {
    this.module = module;
    this.airportsHelperProvider = airportsHelperProvider;
  }

  @Override
  public AirportsSearchHelper get() {
    // Each get() asks the upstream Provider again. When that Provider is the DoubleCheck-wrapped
    // one from the component, the same AirportsHelper comes back each time.
    return provideAirportsSearchHelper(module, airportsHelperProvider.get());
  }

  public static DestinationsListModule_ProvideAirportsSearchHelperFactory create(
      DestinationsListModule module, Provider<AirportsHelper> airportsHelperProvider) {
    return new DestinationsListModule_ProvideAirportsSearchHelperFactory(module, airportsHelperProvider);
  }

  public static AirportsSearchHelper provideAirportsSearchHelper(DestinationsListModule module,
      AirportsHelper airportsHelper) {
    // A null from the module method fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAirportsSearchHelper(airportsHelper));
  }
}
