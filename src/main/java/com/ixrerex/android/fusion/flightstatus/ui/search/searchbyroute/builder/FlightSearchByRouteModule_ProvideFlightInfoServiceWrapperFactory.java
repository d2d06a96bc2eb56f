/*
 * Wraps the module's service-wrapper method as a factory. It holds the module and a provider for
 * the search config. get() pulls a config from that provider and hands both to the static method,
 * which builds a new FlightInfoServiceWrapper from the config's tenant ID and endpoint.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.builder;

import com.ixrerex.android.fusion.flightstatus.network.FlightInfoServiceWrapper;
import com.ixrerex.android.fusion.flightstatus.utils.FlightStatusSearchConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FlightSearchByRouteModule_ProvideFlightInfoServiceWrapperFactory implements Factory<FlightInfoServiceWrapper> {
  private final FlightSearchByRouteModule module;

  /**
   * Queried on every get(), so a provider that returns different configs yields wrappers for
   * different endpoints.
   */
  private final Provider<FlightStatusSearchConfig> flightStatusSearchConfigProvider;

  public FlightSearchByRouteModule_ProvideFlightInfoServiceWrapperFactory(
      FlightSearchByRouteModule module,
      Provider<FlightStatusSearchConfig> flightStatusSearchConfigProvider) {
    this.module = module;
    this.flightStatusSearchConfigProvider = flightStatusSearchConfigProvider;
  }

  @Override
  public FlightInfoServiceWrapper get() {
    return provideFlightInfoServiceWrapper(module, flightStatusSearchConfigProvider.get());
  }

  public static FlightSearchByRouteModule_ProvideFlightInfoServiceWrapperFactory create(
      FlightSearchByRouteModule module,
      Provider<FlightStatusSearchConfig> flightStatusSearchConfigProvider) {
    return new FlightSearchByRouteModule_ProvideFlightInfoServiceWrapperFactory(module, flightStatusSearchConfigProvider);
  }

  public static FlightInfoServiceWrapper provideFlightInfoServiceWrapper(
      FlightSearchByRouteModule instance, FlightStatusSearchConfig flightStatusSearchConfig) {
    // Throws NullPointerException if the module returns null; the component skips the provider and
    // calls this method directly.
    return Preconditions.checkNotNullFromProvides(instance.provideFlightInfoServiceWrapper(flightStatusSearchConfig));
  }
}
