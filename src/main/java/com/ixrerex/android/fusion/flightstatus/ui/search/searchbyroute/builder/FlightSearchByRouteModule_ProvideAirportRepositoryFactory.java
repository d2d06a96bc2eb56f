/*
 * Wraps the module's airport repository method as a factory. get() and the static method both
 * return the repository stored in the module, and throw NullPointerException if it is null.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.builder;

import com.ixrerex.android.fusion.flightstatus.network.FlightStatusAirportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FlightSearchByRouteModule_ProvideAirportRepositoryFactory implements Factory<FlightStatusAirportRepository> {
  private final FlightSearchByRouteModule module;

  public FlightSearchByRouteModule_ProvideAirportRepositoryFactory(FlightSearchByRouteModule module) {
    this.module = module;
  }

  @Override
  public FlightStatusAirportRepository get() {
    return provideAirportRepository(module);
  }

  public static FlightSearchByRouteModule_ProvideAirportRepositoryFactory create(
      FlightSearchByRouteModule module) {
    return new FlightSearchByRouteModule_ProvideAirportRepositoryFactory(module);
  }

  public static FlightStatusAirportRepository provideAirportRepository(
      FlightSearchByRouteModule instance) {
    // The component calls this static method directly rather than through an instance, so the null
    // check applies on both paths.
    return Preconditions.checkNotNullFromProvides(instance.provideAirportRepository());
  }
}
