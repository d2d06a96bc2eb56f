/*
 * Adapts FlightStatusModule.provideAirportRepository to Dagger's Factory interface. get()
 * delegates to the static provideAirportRepository, which calls the module on every request with
 * no caching and rejects a null result. Any caching has to come from a wrapper such as
 * DoubleCheck.
 */
package com.ixrerex.android.fusion.flightstatus.app.builder.modules;

import com.ixrerex.android.fusion.flightstatus.network.FlightStatusAirportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FlightStatusModule_ProvideAirportRepositoryFactory
    implements Factory<FlightStatusAirportRepository> {
  private final FlightStatusModule module;

  public FlightStatusModule_ProvideAirportRepositoryFactory(FlightStatusModule module) {
    this.module = module;
  }

  @Override
  public FlightStatusAirportRepository get() {
    return provideAirportRepository(module);
  }

  public static FlightStatusModule_ProvideAirportRepositoryFactory create(FlightStatusModule module) {
    return new FlightStatusModule_ProvideAirportRepositoryFactory(module);
  }

  public static FlightStatusAirportRepository provideAirportRepository(FlightStatusModule module) {
    // A null from the module throws NullPointerException here, so a module built with a null
    // repository fails at first use, not at construction.
    return Preconditions.checkNotNullFromProvides(module.provideAirportRepository());
  }
}
