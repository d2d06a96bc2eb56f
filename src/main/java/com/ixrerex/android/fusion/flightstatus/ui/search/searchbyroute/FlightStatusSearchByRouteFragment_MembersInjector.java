/*
 * Dagger members injector for FlightStatusSearchByRouteFragment. It holds one Provider per
 * injected field, and injectMembers takes a value from each Provider and writes it straight into
 * the fragment's package-private field. The static methods let the same assignments run without an
 * injector instance.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.flightstatus.network.FlightStatusAirportRepository;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.core.FlightStatusSearchByRoutePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Final and free of state apart from the three providers, so one instance can inject any number of
 * fragments.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightStatusSearchByRouteFragment_MembersInjector implements MembersInjector<FlightStatusSearchByRouteFragment> {
  private final Provider<MttAnalyticsClient> analyticsClientProvider;

  private final Provider<FlightStatusAirportRepository> airportRepositoryProvider;

  private final Provider<FlightStatusSearchByRoutePresenter> flightStatusSearchByRoutePresenterProvider;

  // Providers are only stored here; no values are fetched until injectMembers runs.
  public FlightStatusSearchByRouteFragment_MembersInjector(
      Provider<MttAnalyticsClient> analyticsClientProvider,
      Provider<FlightStatusAirportRepository> airportRepositoryProvider,
      Provider<FlightStatusSearchByRoutePresenter> flightStatusSearchByRoutePresenterProvider) {
    this.analyticsClientProvider = analyticsClientProvider;
    this.airportRepositoryProvider = airportRepositoryProvider;
    this.flightStatusSearchByRoutePresenterProvider = flightStatusSearchByRoutePresenterProvider;
  }

  // Static factory matching the constructor, taking the providers in the same order.
  public static MembersInjector<FlightStatusSearchByRouteFragment> create(
      Provider<MttAnalyticsClient> analyticsClientProvider,
      Provider<FlightStatusAirportRepository> airportRepositoryProvider,
      Provider<FlightStatusSearchByRoutePresenter> flightStatusSearchByRoutePresenterProvider) {
    return new FlightStatusSearchByRouteFragment_MembersInjector(analyticsClientProvider, airportRepositoryProvider, flightStatusSearchByRoutePresenterProvider);
  }

  @Override
  public void injectMembers(FlightStatusSearchByRouteFragment instance) {
    // Fills the analytics client, then the airport repository, then the presenter. Each get() runs
    // again for every injection, so the provider's scoping decides whether fragments share
    // instances.
    injectAnalyticsClient(instance, analyticsClientProvider.get());
    injectAirportRepository(instance, airportRepositoryProvider.get());
    injectFlightStatusSearchByRoutePresenter(instance, flightStatusSearchByRoutePresenterProvider.get());
  }

  // The annotation names the target field by its fully qualified name; the plain assignment below
  // only compiles because that field is not private.
  @InjectedFieldSignature("com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.FlightStatusSearchByRouteFragment.analyticsClient")
  public static void injectAnalyticsClient(FlightStatusSearchByRouteFragment instance,
      MttAnalyticsClient analyticsClient) {
    instance.analyticsClient = analyticsClient;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.FlightStatusSearchByRouteFragment.airportRepository")
  public static void injectAirportRepository(FlightStatusSearchByRouteFragment instance,
      FlightStatusAirportRepository airportRepository) {
    instance.airportRepository = airportRepository;
  }

  // Same pattern for the presenter. The fragment reads this field from onCreateView onward, so
  // injection has to finish before that point.
  @InjectedFieldSignature("com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.FlightStatusSearchByRouteFragment.flightStatusSearchByRoutePresenter")
  public static void injectFlightStatusSearchByRoutePresenter(
      FlightStatusSearchByRouteFragment instance,
      FlightStatusSearchByRoutePresenter flightStatusSearchByRoutePresenter) {
    instance.flightStatusSearchByRoutePresenter = flightStatusSearchByRoutePresenter;
  }
}
