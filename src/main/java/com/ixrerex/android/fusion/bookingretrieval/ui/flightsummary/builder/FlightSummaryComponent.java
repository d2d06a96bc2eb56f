/*
 * Declares the flight summary graph: it depends on CheckInComponent for shared objects, takes its
 * bindings from FlightSummaryModule, and scopes them with FlightSummaryScope so each one is built
 * once per component.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.builder;

import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.FlightSummaryActivity;

import dagger.Component;

@FlightSummaryScope
@Component(
    dependencies = {CheckInComponent.class},
    modules = {FlightSummaryModule.class}
)
public interface FlightSummaryComponent {
    void inject(FlightSummaryActivity activity);
}
