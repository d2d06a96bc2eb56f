/*
 * Dagger-generated injector that fills SearchableAirportsListActivity's airportRepository field.
 * injectMembers pulls one repository from the provider on each call and assigns it through the
 * static injectAirportRepository. Components that already hold a repository, such as
 * DaggerFlightSearchAirportsComponent, can call that static method directly.
 */
package com.ixrerex.android.fusion.flightstatus.ui.airports;

import com.ixrerex.android.fusion.flightstatus.network.FlightStatusAirportRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchableAirportsListActivity_MembersInjector implements MembersInjector<SearchableAirportsListActivity> {
  private final Provider<FlightStatusAirportRepository> airportRepositoryProvider;

  public SearchableAirportsListActivity_MembersInjector(
      Provider<FlightStatusAirportRepository> airportRepositoryProvider) {
    this.airportRepositoryProvider = airportRepositoryProvider;
  }

  public static MembersInjector<SearchableAirportsListActivity> create(
      Provider<FlightStatusAirportRepository> airportRepositoryProvider) {
    return new SearchableAirportsListActivity_MembersInjector(airportRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchableAirportsListActivity instance) {
    // The provider is asked once per injectMembers call, so whether activities share one
    // repository depends on the provider.
    injectAirportRepository(instance, airportRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.flightstatus.ui.airports.SearchableAirportsListActivity.airportRepository")
  public static void injectAirportRepository(SearchableAirportsListActivity instance,
      FlightStatusAirportRepository airportRepository) {
    // This direct field write works only because the field is not private and this class shares
    // the activity's package.
    instance.airportRepository = airportRepository;
  }
}
