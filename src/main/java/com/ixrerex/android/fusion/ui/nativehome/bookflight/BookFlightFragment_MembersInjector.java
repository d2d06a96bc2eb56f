/*
 * Fills a BookFlightFragment's airportsSearchHelper and viewModel fields from two providers handed
 * in at construction. injectMembers pulls one value from each provider and passes it to the static
 * setters. DaggerBookFlightComponent also calls those setters directly with its own providers.
 */
package com.ixrerex.android.fusion.ui.nativehome.bookflight;

import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BookFlightFragment_MembersInjector implements MembersInjector<BookFlightFragment> {
  /**
   * Supplies the value written to airportsSearchHelper; whether each get() returns a new or a
   * shared object depends on the provider passed in.
   */
  private final Provider<AirportsSearchHelper> airportsSearchHelperProvider;

  private final Provider<BookFlightViewModel> viewModelProvider;

  public BookFlightFragment_MembersInjector(
      Provider<AirportsSearchHelper> airportsSearchHelperProvider,
      Provider<BookFlightViewModel> viewModelProvider) {
    this.airportsSearchHelperProvider = airportsSearchHelperProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BookFlightFragment> create(
      Provider<AirportsSearchHelper> airportsSearchHelperProvider,
      Provider<BookFlightViewModel> viewModelProvider) {
    return new BookFlightFragment_MembersInjector(airportsSearchHelperProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BookFlightFragment instance) {
    // The providers are asked again on every call, so injecting the same fragment twice overwrites
    // both fields.
    injectAirportsSearchHelper(instance, airportsSearchHelperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightFragment.airportsSearchHelper")
  public static void injectAirportsSearchHelper(BookFlightFragment instance,
      AirportsSearchHelper airportsSearchHelper) {
    // Writes the field directly, so the fragment's field cannot be private.
    instance.airportsSearchHelper = airportsSearchHelper;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightFragment.viewModel")
  public static void injectViewModel(BookFlightFragment instance, BookFlightViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
