/*
 * Turns FlightSearchModule.provideBookFlightViewModel into a Factory for BookFlightViewModel.
 * get() obtains a BookFlightViewModelFactory from the stored provider and passes it with the
 * module to the static method, which asks the module for the view model and rejects null.
 * DaggerFlightSearchComponent wraps this in DoubleCheck, so one component hands the same
 * BookFlightViewModel to every fragment it injects.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.di;

import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightViewModel;
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightSearchModule_ProvideBookFlightViewModelFactory implements Factory<BookFlightViewModel> {
  private final FlightSearchModule module;

  private final Provider<BookFlightViewModelFactory> factoryProvider;

  public FlightSearchModule_ProvideBookFlightViewModelFactory(FlightSearchModule module,
      Provider<BookFlightViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BookFlightViewModel get() {
    // The factory provider is read on each call. When it is memoized, every view model comes from
    // one BookFlightViewModelFactory.
    return provideBookFlightViewModel(module, factoryProvider.get());
  }

  public static FlightSearchModule_ProvideBookFlightViewModelFactory create(
      FlightSearchModule module, Provider<BookFlightViewModelFactory> factoryProvider) {
    return new FlightSearchModule_ProvideBookFlightViewModelFactory(module, factoryProvider);
  }

  public static BookFlightViewModel provideBookFlightViewModel(FlightSearchModule instance,
      BookFlightViewModelFactory factory) {
    // Throws NullPointerException if the module returns null, so the fragment's viewModel field is
    // never filled with null by this path.
    return Preconditions.checkNotNullFromProvides(instance.provideBookFlightViewModel(factory));
  }
}
