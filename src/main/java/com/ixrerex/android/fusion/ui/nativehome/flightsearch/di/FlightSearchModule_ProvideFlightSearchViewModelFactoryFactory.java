/*
 * Builds FlightSearchViewModelFactory from five dependencies: authentication service, build info,
 * connectivity manager, connection error dialog and airports search helper. Each comes from its
 * own provider and goes to FlightSearchModule.provideFlightSearchViewModelFactory. The build info,
 * connectivity manager and error dialog are themselves bound by sibling factories of the same
 * module, so this binding sits downstream of them. The static provide method lets direct callers
 * skip the providers, and it rejects a null result.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.di;

import com.ixrerex.android.fusion.dynamicmenu.BuildInfo;
import com.ixrerex.android.fusion.network.auth.AuthenticationService;
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper;
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.FlightSearchViewModelFactory;
import com.ixrerex.android.fusion.utils.InternetConnectionErrorDialog;
import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FlightSearchModule_ProvideFlightSearchViewModelFactoryFactory implements Factory<FlightSearchViewModelFactory> {
  private final FlightSearchModule module;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  /**
   * Typically backed by the ConnectivityManager factory of this module, so it shares that
   * binding's instance rules.
   */
  private final Provider<AppConnectivityManager> connectivityManagerProvider;

  /**
   * Resolved on every get(), so a new dialog is built each time unless the binding is scoped
   * elsewhere.
   */
  private final Provider<InternetConnectionErrorDialog> internetConnectionErrorDialogProvider;

  private final Provider<AirportsSearchHelper> airportsSearchHelperProvider;

  public FlightSearchModule_ProvideFlightSearchViewModelFactoryFactory(FlightSearchModule module,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<AppConnectivityManager> connectivityManagerProvider,
      Provider<InternetConnectionErrorDialog> internetConnectionErrorDialogProvider,
      Provider<AirportsSearchHelper> airportsSearchHelperProvider) {
    this.module = module;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.internetConnectionErrorDialogProvider = internetConnectionErrorDialogProvider;
    this.airportsSearchHelperProvider = airportsSearchHelperProvider;
  }

  @Override
  public FlightSearchViewModelFactory get() {
    // Arguments resolve left to right, from authentication service to airports search helper. A
    // failure in an earlier provider stops the later ones from being asked, and nothing is cached
    // between calls.
    return provideFlightSearchViewModelFactory(module, authenticationServiceProvider.get(), buildInfoProvider.get(), connectivityManagerProvider.get(), internetConnectionErrorDialogProvider.get(), airportsSearchHelperProvider.get());
  }

  /**
   * Takes the same six arguments in the same order as the constructor. Swapping two providers of
   * the same type would compile without error, so the order matters.
   */
  public static FlightSearchModule_ProvideFlightSearchViewModelFactoryFactory create(
      FlightSearchModule module, Provider<AuthenticationService> authenticationServiceProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<AppConnectivityManager> connectivityManagerProvider,
      Provider<InternetConnectionErrorDialog> internetConnectionErrorDialogProvider,
      Provider<AirportsSearchHelper> airportsSearchHelperProvider) {
    return new FlightSearchModule_ProvideFlightSearchViewModelFactoryFactory(module, authenticationServiceProvider, buildInfoProvider, connectivityManagerProvider, internetConnectionErrorDialogProvider, airportsSearchHelperProvider);
  }

  public static FlightSearchViewModelFactory provideFlightSearchViewModelFactory(
      FlightSearchModule instance, AuthenticationService authenticationService, BuildInfo buildInfo,
      AppConnectivityManager connectivityManager,
      InternetConnectionErrorDialog internetConnectionErrorDialog,
      AirportsSearchHelper airportsSearchHelper) {
    // Null from the module method becomes a NullPointerException, so FlightSearchViewModel
    // construction never receives a null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideFlightSearchViewModelFactory(authenticationService, buildInfo, connectivityManager, internetConnectionErrorDialog, airportsSearchHelper));
  }
}
