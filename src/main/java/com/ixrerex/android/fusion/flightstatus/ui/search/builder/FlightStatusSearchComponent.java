/*
 * Dagger component for the flight status search scope. It takes its outside bindings from
 * FlightStatusComponent, gets the search config from FlightStatusSearchModule, injects
 * FlightStatusSearchFragment and exposes that config.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.builder;

import com.ixrerex.android.fusion.flightstatus.app.builder.FlightStatusComponent;
import com.ixrerex.android.fusion.flightstatus.ui.search.FlightStatusSearchFragment;
import com.ixrerex.android.fusion.flightstatus.utils.FlightStatusSearchConfig;

import dagger.Component;

@FlightStatusSearchScope
@Component(
  dependencies = {FlightStatusComponent.class},
  modules = {FlightStatusSearchModule.class}
)
public interface FlightStatusSearchComponent {
    void inject(FlightStatusSearchFragment flightStatusSearchFragment);

    FlightStatusSearchConfig flightStatusSearchConfig();
}
