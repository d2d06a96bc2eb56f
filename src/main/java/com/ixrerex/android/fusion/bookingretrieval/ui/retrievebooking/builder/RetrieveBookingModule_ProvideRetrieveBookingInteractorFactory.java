/*
 * Adapts RetrieveBookingModule.provideRetrieveBookingInteractor to a Provider with no
 * dependencies. get() and the static method both call the module, and the static method rejects a
 * null result.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.interactor.RetrieveBookingInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrieveBookingModule_ProvideRetrieveBookingInteractorFactory implements Factory<RetrieveBookingInteractor> {
  private final RetrieveBookingModule module;

  public RetrieveBookingModule_ProvideRetrieveBookingInteractorFactory(
      RetrieveBookingModule module) {
    this.module = module;
  }

  @Override
  public RetrieveBookingInteractor get() {
    return provideRetrieveBookingInteractor(module);
  }

  public static RetrieveBookingModule_ProvideRetrieveBookingInteractorFactory create(
      RetrieveBookingModule module) {
    return new RetrieveBookingModule_ProvideRetrieveBookingInteractorFactory(module);
  }

  public static RetrieveBookingInteractor provideRetrieveBookingInteractor(
      RetrieveBookingModule instance) {
    // Each call builds a new interactor; the component gets one instance only because it wraps
    // this factory in DoubleCheck.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveBookingInteractor());
  }
}
