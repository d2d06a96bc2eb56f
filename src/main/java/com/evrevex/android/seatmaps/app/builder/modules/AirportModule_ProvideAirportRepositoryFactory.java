/*
 * Supplies an AirportRepository for Dagger injection by delegating to AirportModule. A factory
 * instance calls the module on every get(), and the static provideAirportRepository helper does
 * the same for callers holding the module directly.
 */
package com.evrevex.android.seatmaps.app.builder.modules;

import com.evrevex.android.seatmaps.network.airport.AirportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AirportModule_ProvideAirportRepositoryFactory
    implements Factory<AirportRepository> {
  private final AirportModule module;

  public AirportModule_ProvideAirportRepositoryFactory(AirportModule module) {
    this.module = module;
  }

  @Override
  public AirportRepository get() {
    return provideAirportRepository(module);
  }

  public static AirportModule_ProvideAirportRepositoryFactory create(AirportModule module) {
    return new AirportModule_ProvideAirportRepositoryFactory(module);
  }

  /**
   * A null from the module raises a NullPointerException here, so a missing repository fails when
   * it is injected rather than when it is used.
   */
  public static AirportRepository provideAirportRepository(AirportModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAirportRepository());
  }
}
