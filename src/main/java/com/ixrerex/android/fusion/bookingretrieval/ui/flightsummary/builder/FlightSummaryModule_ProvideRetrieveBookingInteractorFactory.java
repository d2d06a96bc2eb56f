/*
 * Creates a RetrieveBookingInteractor from the module alone, since the module method takes no
 * injected arguments. Each get() calls the module again, and caching is left to the component's
 * DoubleCheck wrapper.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.interactor.RetrieveBookingInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightSummaryModule_ProvideRetrieveBookingInteractorFactory implements Factory<RetrieveBookingInteractor> {
  private final FlightSummaryModule module;

  public FlightSummaryModule_ProvideRetrieveBookingInteractorFactory(FlightSummaryModule module) {
    this.module = module;
  }

  @Override
  public RetrieveBookingInteractor get() {
    return provideRetrieveBookingInteractor(module);
  }

  public static FlightSummaryModule_ProvideRetrieveBookingInteractorFactory create(
      FlightSummaryModule module) {
    return new FlightSummaryModule_ProvideRetrieveBookingInteractorFactory(module);
  }

  public static RetrieveBookingInteractor provideRetrieveBookingInteractor(
      FlightSummaryModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveBookingInteractor());
  }
}
