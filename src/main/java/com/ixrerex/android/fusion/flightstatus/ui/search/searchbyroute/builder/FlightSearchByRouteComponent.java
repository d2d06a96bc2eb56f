/*
 * Declares the component that fills a FlightStatusSearchByRouteFragment's fields, drawing the
 * search config from FlightStatusSearchComponent and everything else from
 * FlightSearchByRouteModule, under FlightSearchByRouteScope.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.builder;

import com.ixrerex.android.fusion.flightstatus.ui.search.builder.FlightStatusSearchComponent;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.FlightStatusSearchByRouteFragment;

import dagger.Component;

@FlightSearchByRouteScope
@Component(
    dependencies = {FlightStatusSearchComponent.class},
    modules = {FlightSearchByRouteModule.class}
)
public interface FlightSearchByRouteComponent {
  void inject(FlightStatusSearchByRouteFragment fragment);
}
