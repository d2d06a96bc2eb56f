/*
 * Produces a FlightSearchViewModel from a FlightSearchViewModelFactory. The factory comes from its
 * provider and is handed to FlightSearchModule.provideFlightSearchViewModel. This class depends on
 * the one that builds FlightSearchViewModelFactory, so that binding must resolve first.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.di;

import com.ixrerex.android.fusion.ui.nativehome.flightsearch.FlightSearchViewModel;
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.FlightSearchViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FlightSearchModule_ProvideFlightSearchViewModelFactory implements Factory<FlightSearchViewModel> {
  private final FlightSearchModule module;

  private final Provider<FlightSearchViewModelFactory> factoryProvider;

  public FlightSearchModule_ProvideFlightSearchViewModelFactory(FlightSearchModule module,
      Provider<FlightSearchViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FlightSearchViewModel get() {
    // Each call asks factoryProvider for a factory and then asks the module for a view model. No
    // view model is remembered between calls.
    return provideFlightSearchViewModel(module, factoryProvider.get());
  }

  public static FlightSearchModule_ProvideFlightSearchViewModelFactory create(
      FlightSearchModule module, Provider<FlightSearchViewModelFactory> factoryProvider) {
    return new FlightSearchModule_ProvideFlightSearchViewModelFactory(module, factoryProvider);
  }

  public static FlightSearchViewModel provideFlightSearchViewModel(FlightSearchModule instance,
      FlightSearchViewModelFactory factory) {
    // If the module returns null, checkNotNullFromProvides throws instead of letting a null view
    // model be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFlightSearchViewModel(factory));
  }
}
