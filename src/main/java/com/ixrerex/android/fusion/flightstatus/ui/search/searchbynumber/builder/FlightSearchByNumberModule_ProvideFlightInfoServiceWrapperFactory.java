/*
 * Adapts the module's provideFlightInfoServiceWrapper to a Factory, taking the search config from
 * a Provider. The component bypasses the instance form and calls the static method with a config
 * it has already fetched from its parent.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.builder;

import com.ixrerex.android.fusion.flightstatus.network.FlightInfoServiceWrapper;
import com.ixrerex.android.fusion.flightstatus.utils.FlightStatusSearchConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightSearchByNumberModule_ProvideFlightInfoServiceWrapperFactory implements Factory<FlightInfoServiceWrapper> {
  private final FlightSearchByNumberModule module;

  // Queried anew on every get, so a provider that returns a different config yields a wrapper
  // built for that config.
  private final Provider<FlightStatusSearchConfig> flightStatusSearchConfigProvider;

  public FlightSearchByNumberModule_ProvideFlightInfoServiceWrapperFactory(
      FlightSearchByNumberModule module,
      Provider<FlightStatusSearchConfig> flightStatusSearchConfigProvider) {
    this.module = module;
    this.flightStatusSearchConfigProvider = flightStatusSearchConfigProvider;
  }

  @Override
  public FlightInfoServiceWrapper get() {
    return provideFlightInfoServiceWrapper(module, flightStatusSearchConfigProvider.get());
  }

  public static FlightSearchByNumberModule_ProvideFlightInfoServiceWrapperFactory create(
      FlightSearchByNumberModule module,
      Provider<FlightStatusSearchConfig> flightStatusSearchConfigProvider) {
    return new FlightSearchByNumberModule_ProvideFlightInfoServiceWrapperFactory(module, flightStatusSearchConfigProvider);
  }

  public static FlightInfoServiceWrapper provideFlightInfoServiceWrapper(
      FlightSearchByNumberModule instance, FlightStatusSearchConfig flightStatusSearchConfig) {
    // A null return from the module becomes a NullPointerException here instead of flowing on into
    // the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFlightInfoServiceWrapper(flightStatusSearchConfig));
  }
}
