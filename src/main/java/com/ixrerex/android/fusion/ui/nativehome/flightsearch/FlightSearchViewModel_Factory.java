/*
 * Builds FlightSearchViewModel objects from five dependencies: authentication service, build info,
 * connectivity manager, internet error dialog and airports search helper. get() draws one value
 * from each stored Provider and forwards them to newInstance, which calls the view-model
 * constructor with its arguments in that fixed order. create is a static wrapper around the public
 * constructor. The factory keeps no cache, so every get() produces a new FlightSearchViewModel
 * unless a caller wraps it, for instance in DoubleCheck.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch;

import com.ixrerex.android.fusion.dynamicmenu.BuildInfo;
import com.ixrerex.android.fusion.network.auth.AuthenticationService;
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper;
import com.ixrerex.android.fusion.utils.InternetConnectionErrorDialog;
import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightSearchViewModel_Factory implements Factory<FlightSearchViewModel> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  // Holds the provider for the BuildInfo value that newInstance passes as defaultBuildInfo.
  private final Provider<BuildInfo> defaultBuildInfoProvider;

  private final Provider<AppConnectivityManager> connectivityManagerProvider;

  private final Provider<InternetConnectionErrorDialog> internetConnectionErrorDialogProvider;

  private final Provider<AirportsSearchHelper> airportsSearchHelperProvider;

  // Stores the providers without calling them, so building the factory does not create any
  // dependency.
  public FlightSearchViewModel_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<BuildInfo> defaultBuildInfoProvider,
      Provider<AppConnectivityManager> connectivityManagerProvider,
      Provider<InternetConnectionErrorDialog> internetConnectionErrorDialogProvider,
      Provider<AirportsSearchHelper> airportsSearchHelperProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.defaultBuildInfoProvider = defaultBuildInfoProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.internetConnectionErrorDialogProvider = internetConnectionErrorDialogProvider;
    this.airportsSearchHelperProvider = airportsSearchHelperProvider;
  }

  @Override
  public FlightSearchViewModel get() {
    // Each call asks all five providers again. Whether dependencies are shared between view models
    // therefore depends on how those providers were built, not on this factory.
    return newInstance(authenticationServiceProvider.get(), defaultBuildInfoProvider.get(), connectivityManagerProvider.get(), internetConnectionErrorDialogProvider.get(), airportsSearchHelperProvider.get());
  }

  public static FlightSearchViewModel_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<BuildInfo> defaultBuildInfoProvider,
      Provider<AppConnectivityManager> connectivityManagerProvider,
      Provider<InternetConnectionErrorDialog> internetConnectionErrorDialogProvider,
      Provider<AirportsSearchHelper> airportsSearchHelperProvider) {
    return new FlightSearchViewModel_Factory(authenticationServiceProvider, defaultBuildInfoProvider, connectivityManagerProvider, internetConnectionErrorDialogProvider, airportsSearchHelperProvider);
  }

  // Lets callers that already hold the five objects build a view model without going through
  // providers.
  public static FlightSearchViewModel newInstance(AuthenticationService authenticationService,
      BuildInfo defaultBuildInfo, AppConnectivityManager connectivityManager,
      InternetConnectionErrorDialog internetConnectionErrorDialog,
      AirportsSearchHelper airportsSearchHelper) {
    return new FlightSearchViewModel(authenticationService, defaultBuildInfo, connectivityManager, internetConnectionErrorDialog, airportsSearchHelper);
  }
}
