/*
 * Supplies InternetConnectionErrorDialog from the no-argument
 * FlightSearchModule.provideInternetConnectionErrorDialog. The dialog is one of the inputs to
 * FlightSearchViewModelFactory, and the static method rejects null.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.di;

import com.ixrerex.android.fusion.utils.InternetConnectionErrorDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FlightSearchModule_ProvideInternetConnectionErrorDialogFactory implements Factory<InternetConnectionErrorDialog> {
  private final FlightSearchModule module;

  public FlightSearchModule_ProvideInternetConnectionErrorDialogFactory(FlightSearchModule module) {
    this.module = module;
  }

  @Override
  public InternetConnectionErrorDialog get() {
    // Delegates on every call without caching, so the dialog's lifetime is set by the module
    // method and by outer scoping.
    return provideInternetConnectionErrorDialog(module);
  }

  public static FlightSearchModule_ProvideInternetConnectionErrorDialogFactory create(
      FlightSearchModule module) {
    return new FlightSearchModule_ProvideInternetConnectionErrorDialogFactory(module);
  }

  public static InternetConnectionErrorDialog provideInternetConnectionErrorDialog(
      FlightSearchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInternetConnectionErrorDialog());
  }
}
