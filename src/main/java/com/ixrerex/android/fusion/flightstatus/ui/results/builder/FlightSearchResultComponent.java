/*
 * Declares the single injection entry point for the search results activity, assembled from
 * FlightSearchResultModule and the parent FlightStatusComponent under FlightSearchResultScope.
 */
package com.ixrerex.android.fusion.flightstatus.ui.results.builder;

import com.ixrerex.android.fusion.flightstatus.app.builder.FlightStatusComponent;
import com.ixrerex.android.fusion.flightstatus.ui.results.FlightSearchResultsActivity;

import dagger.Component;

@FlightSearchResultScope
@Component(
    modules = FlightSearchResultModule.class,
    dependencies = FlightStatusComponent.class
)
public interface FlightSearchResultComponent {
    void inject(FlightSearchResultsActivity activity);
}
