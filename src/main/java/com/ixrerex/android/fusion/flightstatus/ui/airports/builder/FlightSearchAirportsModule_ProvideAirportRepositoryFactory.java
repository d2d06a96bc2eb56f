/*
 * Dagger-generated factory for the module's repository binding. The instance get method and the
 * static provideAirportRepository both delegate to the module. The static form lets the component
 * call it without creating a factory object. A null return from the module becomes a
 * NullPointerException.
 */
package com.ixrerex.android.fusion.flightstatus.ui.airports.builder;

import com.ixrerex.android.fusion.flightstatus.network.FlightStatusAirportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FlightSearchAirportsModule_ProvideAirportRepositoryFactory implements Factory<FlightStatusAirportRepository> {
  private final FlightSearchAirportsModule module;

  public FlightSearchAirportsModule_ProvideAirportRepositoryFactory(
      FlightSearchAirportsModule module) {
    this.module = module;
  }

  @Override
  public FlightStatusAirportRepository get() {
    return provideAirportRepository(module);
  }

  public static FlightSearchAirportsModule_ProvideAirportRepositoryFactory create(
      FlightSearchAirportsModule module) {
    return new FlightSearchAirportsModule_ProvideAirportRepositoryFactory(module);
  }

  public static FlightStatusAirportRepository provideAirportRepository(
      FlightSearchAirportsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAirportRepository());
  }
}
