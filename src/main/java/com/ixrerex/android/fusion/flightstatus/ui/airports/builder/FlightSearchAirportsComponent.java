/*
 * Dagger component, built from FlightSearchAirportsModule, whose only job is to fill
 * SearchableAirportsListActivity's injected fields.
 */
package com.ixrerex.android.fusion.flightstatus.ui.airports.builder;

import com.ixrerex.android.fusion.flightstatus.ui.airports.SearchableAirportsListActivity;

import dagger.Component;

@Component(modules = { FlightSearchAirportsModule.class })
public interface FlightSearchAirportsComponent {
  void inject(SearchableAirportsListActivity searchableAirportsListActivity);
}
