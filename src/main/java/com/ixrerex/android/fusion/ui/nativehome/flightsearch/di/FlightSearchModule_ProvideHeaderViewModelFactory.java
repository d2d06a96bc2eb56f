/*
 * Produces HeaderViewModel by handing a HeaderViewModelFactory, taken from its provider, to
 * FlightSearchModule.provideHeaderViewModel. The factory binding itself depends on
 * BookingStateRepository, so the chain runs from repository to factory to view model.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.di;

import com.ixrerex.android.fusion.ui.nativehome.viewmodels.HeaderViewModel;
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.HeaderViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FlightSearchModule_ProvideHeaderViewModelFactory implements Factory<HeaderViewModel> {
  private final FlightSearchModule module;

  private final Provider<HeaderViewModelFactory> factoryProvider;

  public FlightSearchModule_ProvideHeaderViewModelFactory(FlightSearchModule module,
      Provider<HeaderViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HeaderViewModel get() {
    // The factory is resolved anew on every call, and no view model is retained here.
    return provideHeaderViewModel(module, factoryProvider.get());
  }

  public static FlightSearchModule_ProvideHeaderViewModelFactory create(FlightSearchModule module,
      Provider<HeaderViewModelFactory> factoryProvider) {
    return new FlightSearchModule_ProvideHeaderViewModelFactory(module, factoryProvider);
  }

  public static HeaderViewModel provideHeaderViewModel(FlightSearchModule instance,
      HeaderViewModelFactory factory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderViewModel(factory));
  }
}
