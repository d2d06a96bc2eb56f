/*
 * Dagger factory that supplies a WrappedBookingFlowLinksRepository. Both get and the static
 * create-then-get path go through the static provider, which asks the held FlightBookingModule for
 * a result on every call. Any caching is left to the module or to the scope on the binding.
 */
package com.ixrerex.android.booking.ui.flightbooking.builder;

import com.ixrerex.android.booking.network.WrappedBookingFlowLinksRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FlightBookingModule_ProvideWrappedBookingFlowLinksRepositoryFactory implements Factory<WrappedBookingFlowLinksRepository> {
  private final FlightBookingModule module;

  public FlightBookingModule_ProvideWrappedBookingFlowLinksRepositoryFactory(
      FlightBookingModule module) {
    this.module = module;
  }

  @Override
  public WrappedBookingFlowLinksRepository get() {
    return provideWrappedBookingFlowLinksRepository(module);
  }

  public static FlightBookingModule_ProvideWrappedBookingFlowLinksRepositoryFactory create(
      FlightBookingModule module) {
    return new FlightBookingModule_ProvideWrappedBookingFlowLinksRepositoryFactory(module);
  }

  public static WrappedBookingFlowLinksRepository provideWrappedBookingFlowLinksRepository(
      FlightBookingModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideWrappedBookingFlowLinksRepository());
  }
}
