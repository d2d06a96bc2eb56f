/*
 * Dagger-generated implementation of FlightSearchAirportsComponent. A caller creates it through
 * Builder, which must receive a non-null FlightSearchAirportsModule before build. Each inject call
 * then asks that module for the repository and writes it into the activity's field, with no
 * caching in between.
 */
package com.ixrerex.android.fusion.flightstatus.ui.airports.builder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.flightstatus.ui.airports.SearchableAirportsListActivity;
import com.ixrerex.android.fusion.flightstatus.ui.airports.SearchableAirportsListActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerFlightSearchAirportsComponent implements FlightSearchAirportsComponent {
  private final FlightSearchAirportsModule flightSearchAirportsModule;

  private final DaggerFlightSearchAirportsComponent flightSearchAirportsComponent = this;

  private DaggerFlightSearchAirportsComponent(
      FlightSearchAirportsModule flightSearchAirportsModuleParam) {
    this.flightSearchAirportsModule = flightSearchAirportsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SearchableAirportsListActivity activity) {
    injectSearchableAirportsListActivity(activity);
  }

  @CanIgnoreReturnValue
  private SearchableAirportsListActivity injectSearchableAirportsListActivity(
      SearchableAirportsListActivity instance) {
    // The static factory method calls the module directly and throws NullPointerException if it
    // returns null. A module built with a null repository therefore fails here instead of leaving
    // the field null.
    SearchableAirportsListActivity_MembersInjector.injectAirportRepository(instance, FlightSearchAirportsModule_ProvideAirportRepositoryFactory.provideAirportRepository(flightSearchAirportsModule));
    return instance;
  }

  public static final class Builder {
    private FlightSearchAirportsModule flightSearchAirportsModule;

    private Builder() {
    }

    public Builder flightSearchAirportsModule(FlightSearchAirportsModule flightSearchAirportsModule) {
      // A null module is rejected here with NullPointerException as soon as it is passed.
      this.flightSearchAirportsModule = Preconditions.checkNotNull(flightSearchAirportsModule);
      return this;
    }

    public FlightSearchAirportsComponent build() {
      // Throws IllegalStateException if flightSearchAirportsModule was never called, because the
      // module has no no-argument constructor to fall back on.
      Preconditions.checkBuilderRequirement(flightSearchAirportsModule, FlightSearchAirportsModule.class);
      return new DaggerFlightSearchAirportsComponent(flightSearchAirportsModule);
    }
  }
}
