/*
 * Creates the flight summary interactor on demand by asking its provider for a
 * RetrieveBookingInteractor and passing it to FlightSummaryModule.provideInteractor. It caches
 * nothing itself; the component wraps it in DoubleCheck so the result is reused.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.interactor.FlightSummaryInteractor;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.interactor.RetrieveBookingInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightSummaryModule_ProvideInteractorFactory implements Factory<FlightSummaryInteractor> {
  private final FlightSummaryModule module;

  private final Provider<RetrieveBookingInteractor> retrieveBookingInteractorProvider;

  public FlightSummaryModule_ProvideInteractorFactory(FlightSummaryModule module,
      Provider<RetrieveBookingInteractor> retrieveBookingInteractorProvider) {
    this.module = module;
    this.retrieveBookingInteractorProvider = retrieveBookingInteractorProvider;
  }

  @Override
  public FlightSummaryInteractor get() {
    // The dependency is fetched on every get(), before the module method runs.
    return provideInteractor(module, retrieveBookingInteractorProvider.get());
  }

  public static FlightSummaryModule_ProvideInteractorFactory create(FlightSummaryModule module,
      Provider<RetrieveBookingInteractor> retrieveBookingInteractorProvider) {
    return new FlightSummaryModule_ProvideInteractorFactory(module, retrieveBookingInteractorProvider);
  }

  public static FlightSummaryInteractor provideInteractor(FlightSummaryModule instance,
      RetrieveBookingInteractor retrieveBookingInteractor) {
    // A null return from the module throws NullPointerException here instead of reaching the
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(retrieveBookingInteractor));
  }
}
