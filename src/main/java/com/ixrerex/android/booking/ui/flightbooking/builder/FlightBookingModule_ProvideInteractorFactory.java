/*
 * Adapts FlightBookingModule.provideInteractor to a Factory. Every get() calls the module method,
 * which builds a fresh DefaultFlightBookingInteractor, so sharing one interactor relies on the
 * component's caching wrapper.
 */
package com.ixrerex.android.booking.ui.flightbooking.builder;

import com.ixrerex.android.booking.ui.flightbooking.core.interactor.FlightBookingInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightBookingModule_ProvideInteractorFactory implements Factory<FlightBookingInteractor> {
  private final FlightBookingModule module;

  public FlightBookingModule_ProvideInteractorFactory(FlightBookingModule module) {
    this.module = module;
  }

  @Override
  public FlightBookingInteractor get() {
    return provideInteractor(module);
  }

  public static FlightBookingModule_ProvideInteractorFactory create(FlightBookingModule module) {
    return new FlightBookingModule_ProvideInteractorFactory(module);
  }

  // Static entry point that calls the module directly; it throws NullPointerException if the
  // module method returns null.
  public static FlightBookingInteractor provideInteractor(FlightBookingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor());
  }
}
