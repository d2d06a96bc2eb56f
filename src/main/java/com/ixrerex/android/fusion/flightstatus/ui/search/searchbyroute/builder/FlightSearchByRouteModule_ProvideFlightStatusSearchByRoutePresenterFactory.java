/*
 * Wraps the module's presenter method as a factory. It keeps the module plus providers for the
 * service wrapper and connectivity utils. get() resolves both and passes them to the static
 * method, which asks the module for a presenter bound to the module's fragment, analytics client
 * and language list.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.builder;

import com.ixrerex.android.fusion.flightstatus.network.FlightInfoServiceWrapper;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.core.FlightStatusSearchByRoutePresenter;
import com.ixrerex.android.fusion.flightstatus.utils.ConnectivityUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FlightSearchByRouteModule_ProvideFlightStatusSearchByRoutePresenterFactory implements Factory<FlightStatusSearchByRoutePresenter> {
  private final FlightSearchByRouteModule module;

  /**
   * Resolved afresh on each get(), so each presenter gets its own wrapper if the provider makes
   * new ones.
   */
  private final Provider<FlightInfoServiceWrapper> flightInfoServiceProvider;

  private final Provider<ConnectivityUtils> connectivityUtilsProvider;

  public FlightSearchByRouteModule_ProvideFlightStatusSearchByRoutePresenterFactory(
      FlightSearchByRouteModule module,
      Provider<FlightInfoServiceWrapper> flightInfoServiceProvider,
      Provider<ConnectivityUtils> connectivityUtilsProvider) {
    this.module = module;
    this.flightInfoServiceProvider = flightInfoServiceProvider;
    this.connectivityUtilsProvider = connectivityUtilsProvider;
  }

  @Override
  public FlightStatusSearchByRoutePresenter get() {
    // Java evaluates arguments left to right, so the wrapper provider is asked first, and its
    // failure surfaces before the connectivity provider runs.
    return provideFlightStatusSearchByRoutePresenter(module, flightInfoServiceProvider.get(), connectivityUtilsProvider.get());
  }

  public static FlightSearchByRouteModule_ProvideFlightStatusSearchByRoutePresenterFactory create(
      FlightSearchByRouteModule module,
      Provider<FlightInfoServiceWrapper> flightInfoServiceProvider,
      Provider<ConnectivityUtils> connectivityUtilsProvider) {
    return new FlightSearchByRouteModule_ProvideFlightStatusSearchByRoutePresenterFactory(module, flightInfoServiceProvider, connectivityUtilsProvider);
  }

  public static FlightStatusSearchByRoutePresenter provideFlightStatusSearchByRoutePresenter(
      FlightSearchByRouteModule instance, FlightInfoServiceWrapper flightInfoService,
      ConnectivityUtils connectivityUtils) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFlightStatusSearchByRoutePresenter(flightInfoService, connectivityUtils));
  }
}
