/*
 * Adapts the module's presenter method to a Factory, pulling the wrapper, config and connectivity
 * helper from three providers on each get. The static provide method performs the same call with
 * values that are already built, which is how the component uses it, and both paths reject a null
 * presenter.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.builder;

import com.ixrerex.android.fusion.flightstatus.network.FlightInfoServiceWrapper;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.core.FlightStatusSearchByNumberPresenter;
import com.ixrerex.android.fusion.flightstatus.utils.ConnectivityUtils;
import com.ixrerex.android.fusion.flightstatus.utils.FlightStatusSearchConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightSearchByNumberModule_ProvideFlightStatusSearchByNumberPresenterFactory implements Factory<FlightStatusSearchByNumberPresenter> {
  private final FlightSearchByNumberModule module;

  // Read once per get, so each presenter receives whatever this provider returns at that moment, a
  // new wrapper if the provider builds one.
  private final Provider<FlightInfoServiceWrapper> flightInfoServiceProvider;

  private final Provider<FlightStatusSearchConfig> flightStatusSearchConfigProvider;

  private final Provider<ConnectivityUtils> connectivityUtilsProvider;

  public FlightSearchByNumberModule_ProvideFlightStatusSearchByNumberPresenterFactory(
      FlightSearchByNumberModule module, Provider<FlightInfoServiceWrapper> flightInfoServiceProvider,
      Provider<FlightStatusSearchConfig> flightStatusSearchConfigProvider,
      Provider<ConnectivityUtils> connectivityUtilsProvider) {
    this.module = module;
    this.flightInfoServiceProvider = flightInfoServiceProvider;
    this.flightStatusSearchConfigProvider = flightStatusSearchConfigProvider;
    this.connectivityUtilsProvider = connectivityUtilsProvider;
  }

  @Override
  public FlightStatusSearchByNumberPresenter get() {
    // Java evaluates the arguments left to right, so the wrapper is requested first, then the
    // config, then connectivity; a provider that throws stops the ones after it.
    return provideFlightStatusSearchByNumberPresenter(module, flightInfoServiceProvider.get(), flightStatusSearchConfigProvider.get(), connectivityUtilsProvider.get());
  }

  public static FlightSearchByNumberModule_ProvideFlightStatusSearchByNumberPresenterFactory create(
      FlightSearchByNumberModule module, Provider<FlightInfoServiceWrapper> flightInfoServiceProvider,
      Provider<FlightStatusSearchConfig> flightStatusSearchConfigProvider,
      Provider<ConnectivityUtils> connectivityUtilsProvider) {
    return new FlightSearchByNumberModule_ProvideFlightStatusSearchByNumberPresenterFactory(module, flightInfoServiceProvider, flightStatusSearchConfigProvider, connectivityUtilsProvider);
  }

  public static FlightStatusSearchByNumberPresenter provideFlightStatusSearchByNumberPresenter(
      FlightSearchByNumberModule instance, FlightInfoServiceWrapper flightInfoServiceWrapper,
      FlightStatusSearchConfig flightStatusSearchConfig, ConnectivityUtils connectivityUtils) {
    // The module adds its stored fragment, analytics client and cloned language array to these
    // three arguments; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFlightStatusSearchByNumberPresenter(flightInfoServiceWrapper, flightStatusSearchConfig, connectivityUtils));
  }
}
