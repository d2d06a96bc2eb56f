/*
 * Defines how the Flight Status module obtains its dependency graphs: access to the shared
 * top-level component, a way to build a new one, and one inject method for each fragment or
 * activity that receives dependencies. FlightStatusProvider.init stores an implementation in a
 * static field and FlightStatusProvider.get returns it, throwing IllegalStateException if init was
 * never called.
 */
package com.ixrerex.android.fusion.flightstatus.app;

import com.ixrerex.android.fusion.flightstatus.app.builder.FlightStatusComponent;
import com.ixrerex.android.fusion.flightstatus.ui.airports.SearchableAirportsListActivity;
import com.ixrerex.android.fusion.flightstatus.ui.results.FlightSearchResultsActivity;
import com.ixrerex.android.fusion.flightstatus.ui.search.FlightStatusSearchFragment;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.FlightStatusSearchByNumberFragment;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.FlightStatusSearchByRouteFragment;

/**
 * Interface that offers access to the different injectable items of the Flight Status Module.
 *
 */
public interface FlightStatusInjector {

    FlightStatusComponent getComponent();

    FlightStatusComponent buildFlightStatusComponent();

    void inject(FlightStatusSearchFragment flightStatusSearchFragment);

    void inject(FlightStatusSearchByNumberFragment flightStatusSearchByNumberFragment);

    void inject(FlightStatusSearchByRouteFragment flightStatusSearchByRouteFragment);

    void inject(SearchableAirportsListActivity flightSearchAirportsListActivity);

    void inject(FlightSearchResultsActivity flightSearchResultsActivity);
}
