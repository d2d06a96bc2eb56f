/*
 * Fills four fields of a FlightSearchFragment that already exists: a BookFlightViewModel, a
 * FlightSearchViewModel, a HeaderViewModel and a GeofenceProvider. injectMembers takes one object
 * from each stored Provider and passes it to the matching static inject method.
 * DaggerFlightSearchComponent calls those static setters directly with its own providers. Because
 * each setter writes the field directly, the fragment fields cannot be private and must be
 * reachable from this package.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch;

import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightViewModel;
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.HeaderViewModel;
import com.ixrerex.android.fusion.utils.GeofenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightSearchFragment_MembersInjector implements MembersInjector<FlightSearchFragment> {
  // Feeds the fragment's viewModel field, whose type is BookFlightViewModel, not
  // FlightSearchViewModel.
  private final Provider<BookFlightViewModel> viewModelProvider;

  private final Provider<FlightSearchViewModel> flightSearchViewModelProvider;

  private final Provider<HeaderViewModel> headerViewModelProvider;

  private final Provider<GeofenceProvider> geofenceProvider;

  // Only stores the providers; nothing is obtained from them until injectMembers runs.
  public FlightSearchFragment_MembersInjector(
      Provider<BookFlightViewModel> viewModelProvider,
      Provider<FlightSearchViewModel> flightSearchViewModelProvider,
      Provider<HeaderViewModel> headerViewModelProvider,
      Provider<GeofenceProvider> geofenceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.flightSearchViewModelProvider = flightSearchViewModelProvider;
    this.headerViewModelProvider = headerViewModelProvider;
    this.geofenceProvider = geofenceProvider;
  }

  public static MembersInjector<FlightSearchFragment> create(
      Provider<BookFlightViewModel> viewModelProvider,
      Provider<FlightSearchViewModel> flightSearchViewModelProvider,
      Provider<HeaderViewModel> headerViewModelProvider,
      Provider<GeofenceProvider> geofenceProvider) {
    return new FlightSearchFragment_MembersInjector(viewModelProvider, flightSearchViewModelProvider, headerViewModelProvider, geofenceProvider);
  }

  @Override
  public void injectMembers(FlightSearchFragment instance) {
    // get() runs on every injectMembers call, so the provider decides whether the fragment gets a
    // shared or a fresh object. A DoubleCheck-wrapped provider, for example, hands back the same
    // view model each time. The fields are filled in this fixed order, one get() per field.
    injectViewModel(instance, viewModelProvider.get());
    injectFlightSearchViewModel(instance, flightSearchViewModelProvider.get());
    injectHeaderViewModel(instance, headerViewModelProvider.get());
    injectGeofenceProvider(instance, geofenceProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.flightsearch.FlightSearchFragment.viewModel")
  public static void injectViewModel(FlightSearchFragment instance,
      BookFlightViewModel viewModel) {
    // Plain field write with no null check, so a null argument leaves the field null.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.flightsearch.FlightSearchFragment.flightSearchViewModel")
  public static void injectFlightSearchViewModel(FlightSearchFragment instance,
      FlightSearchViewModel flightSearchViewModel) {
    instance.flightSearchViewModel = flightSearchViewModel;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.flightsearch.FlightSearchFragment.headerViewModel")
  public static void injectHeaderViewModel(FlightSearchFragment instance,
      HeaderViewModel headerViewModel) {
    instance.headerViewModel = headerViewModel;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.flightsearch.FlightSearchFragment.geofenceProvider")
  public static void injectGeofenceProvider(FlightSearchFragment instance,
      GeofenceProvider geofenceProvider) {
    instance.geofenceProvider = geofenceProvider;
  }
}
