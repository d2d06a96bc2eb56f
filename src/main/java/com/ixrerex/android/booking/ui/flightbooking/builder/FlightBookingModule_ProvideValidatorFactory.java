/*
 * Adapts FlightBookingModule.provideValidator to a Factory. It holds the module and a links
 * repository provider, resolves the repository on each get(), builds the validator through the
 * module and rejects a null result with NullPointerException.
 */
package com.ixrerex.android.booking.ui.flightbooking.builder;

import com.ixrerex.android.booking.network.WrappedBookingFlowLinksRepository;
import com.ixrerex.android.booking.ui.flightbooking.validator.FlightBookingUrlValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightBookingModule_ProvideValidatorFactory implements Factory<FlightBookingUrlValidator> {
  private final FlightBookingModule module;

  private final Provider<WrappedBookingFlowLinksRepository> wrappedBookingFlowLinksRepositoryProvider;

  public FlightBookingModule_ProvideValidatorFactory(FlightBookingModule module,
      Provider<WrappedBookingFlowLinksRepository> wrappedBookingFlowLinksRepositoryProvider) {
    this.module = module;
    this.wrappedBookingFlowLinksRepositoryProvider = wrappedBookingFlowLinksRepositoryProvider;
  }

  @Override
  public FlightBookingUrlValidator get() {
    // The repository is looked up at call time. In the component this is the cached pass-through
    // provider, so the validator gets the module's stored repository object.
    return provideValidator(module, wrappedBookingFlowLinksRepositoryProvider.get());
  }

  public static FlightBookingModule_ProvideValidatorFactory create(FlightBookingModule module,
      Provider<WrappedBookingFlowLinksRepository> wrappedBookingFlowLinksRepositoryProvider) {
    return new FlightBookingModule_ProvideValidatorFactory(module, wrappedBookingFlowLinksRepositoryProvider);
  }

  // Static entry point for a caller holding a repository; it calls the module directly with the
  // same null check.
  public static FlightBookingUrlValidator provideValidator(FlightBookingModule instance,
      WrappedBookingFlowLinksRepository wrappedBookingFlowLinksRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideValidator(wrappedBookingFlowLinksRepository));
  }
}
