/*
 * Declares what a built component exposes: the analytics client and the supported-language array,
 * each backed by FlightStatusModule.
 */
package com.ixrerex.android.fusion.flightstatus.app.builder;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.flightstatus.app.builder.modules.FlightStatusModule;

import dagger.Component;

@Component(modules = {FlightStatusModule.class})
public interface FlightStatusComponent {

    MttAnalyticsClient mttAnalyticsClient();

    String[] supportedLanguages();

}
