/*
 * Turns a BookFlightViewModelFactory into a BookFlightViewModel through
 * BookFlightModule.provideBookFlightViewModel. This is the second step of a two-stage chain. The
 * factory comes from BookFlightModule_ProvideBookingFlightViewModelFactoryFactory, and
 * DaggerBookFlightComponent caches both stages, so each component creates one view model.
 */
package com.ixrerex.android.fusion.ui.nativehome.bookflight.di;

import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightViewModel;
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BookFlightModule_ProvideBookFlightViewModelFactory implements Factory<BookFlightViewModel> {
  private final BookFlightModule module;

  private final Provider<BookFlightViewModelFactory> factoryProvider;

  public BookFlightModule_ProvideBookFlightViewModelFactory(BookFlightModule module,
      Provider<BookFlightViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BookFlightViewModel get() {
    // Each get() calls the module method again; only the DoubleCheck wrapper in the component
    // limits this to one view model.
    return provideBookFlightViewModel(module, factoryProvider.get());
  }

  public static BookFlightModule_ProvideBookFlightViewModelFactory create(BookFlightModule module,
      Provider<BookFlightViewModelFactory> factoryProvider) {
    return new BookFlightModule_ProvideBookFlightViewModelFactory(module, factoryProvider);
  }

  public static BookFlightViewModel provideBookFlightViewModel(BookFlightModule instance,
      BookFlightViewModelFactory factory) {
    // A null return from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBookFlightViewModel(factory));
  }
}
