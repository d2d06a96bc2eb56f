/*
 * Declares the flight-number search component, which takes the search config from
 * FlightStatusSearchComponent and bindings from FlightSearchByNumberModule, and injects the search
 * fragment.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.builder;

import com.ixrerex.android.fusion.flightstatus.ui.search.builder.FlightStatusSearchComponent;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.FlightStatusSearchByNumberFragment;

import dagger.Component;

@FlightSearchByNumberScope
@Component(dependencies = FlightStatusSearchComponent.class, modules = {FlightSearchByNumberModule.class})
public interface FlightSearchByNumberComponent {

    void inject(FlightStatusSearchByNumberFragment fragment);
}
