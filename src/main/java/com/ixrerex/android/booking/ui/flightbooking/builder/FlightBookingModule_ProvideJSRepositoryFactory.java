/*
 * Adapts FlightBookingModule.provideJSRepository to a Factory that returns the module's stored
 * configuration repository on each get(). A null stored repository fails here with
 * NullPointerException rather than being passed on.
 */
package com.ixrerex.android.booking.ui.flightbooking.builder;

import com.ixrerex.android.booking.network.WrappedBookingConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightBookingModule_ProvideJSRepositoryFactory implements Factory<WrappedBookingConfigurationRepository> {
  private final FlightBookingModule module;

  public FlightBookingModule_ProvideJSRepositoryFactory(FlightBookingModule module) {
    this.module = module;
  }

  @Override
  public WrappedBookingConfigurationRepository get() {
    return provideJSRepository(module);
  }

  public static FlightBookingModule_ProvideJSRepositoryFactory create(FlightBookingModule module) {
    return new FlightBookingModule_ProvideJSRepositoryFactory(module);
  }

  // Static entry point that can be called without a factory instance; it applies the same null
  // check.
  public static WrappedBookingConfigurationRepository provideJSRepository(FlightBookingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJSRepository());
  }
}
