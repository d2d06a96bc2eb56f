/*
 * Builds HeaderViewModelFactory from a BookingStateRepository through
 * FlightSearchModule.provideHeaderViewModelFactory. The repository provider is normally the
 * BookingStateRepository factory of this module, which in turn needs SharedPreferences.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.di;

import com.ixrerex.android.fusion.ui.nativehome.repository.BookingStateRepository;
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.HeaderViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FlightSearchModule_ProvideHeaderViewModelFactoryFactory implements Factory<HeaderViewModelFactory> {
  private final FlightSearchModule module;

  private final Provider<BookingStateRepository> repositoryProvider;

  public FlightSearchModule_ProvideHeaderViewModelFactoryFactory(FlightSearchModule module,
      Provider<BookingStateRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HeaderViewModelFactory get() {
    // Each call first resolves the repository and then asks the module for a factory. Nothing is
    // stored between calls.
    return provideHeaderViewModelFactory(module, repositoryProvider.get());
  }

  public static FlightSearchModule_ProvideHeaderViewModelFactoryFactory create(
      FlightSearchModule module, Provider<BookingStateRepository> repositoryProvider) {
    return new FlightSearchModule_ProvideHeaderViewModelFactoryFactory(module, repositoryProvider);
  }

  public static HeaderViewModelFactory provideHeaderViewModelFactory(FlightSearchModule instance,
      BookingStateRepository repository) {
    // A null factory from the module fails here with NullPointerException, not later inside
    // HeaderViewModel creation.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderViewModelFactory(repository));
  }
}
