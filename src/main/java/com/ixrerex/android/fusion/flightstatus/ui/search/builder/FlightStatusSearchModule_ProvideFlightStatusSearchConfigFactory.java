/*
 * Dagger factory for the search config binding. get() delegates to the static helper, which calls
 * the module's provider method and checks the result for null. The static create and helper
 * methods let the component use the binding with or without a factory instance.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.builder;

import com.ixrerex.android.fusion.flightstatus.utils.FlightStatusSearchConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlightStatusSearchModule_ProvideFlightStatusSearchConfigFactory implements Factory<FlightStatusSearchConfig> {
  private final FlightStatusSearchModule module;

  public FlightStatusSearchModule_ProvideFlightStatusSearchConfigFactory(
      FlightStatusSearchModule module) {
    this.module = module;
  }

  @Override
  public FlightStatusSearchConfig get() {
    return provideFlightStatusSearchConfig(module);
  }

  public static FlightStatusSearchModule_ProvideFlightStatusSearchConfigFactory create(
      FlightStatusSearchModule module) {
    return new FlightStatusSearchModule_ProvideFlightStatusSearchConfigFactory(module);
  }

  public static FlightStatusSearchConfig provideFlightStatusSearchConfig(
      FlightStatusSearchModule instance) {
    // checkNotNullFromProvides throws a NullPointerException with a message naming the @Provides
    // method, so a module built with a null config fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideFlightStatusSearchConfig());
  }
}
