/*
 * Holds the analytics client, airport repository and language list passed in at construction and
 * returns them unchanged from its provider methods. Every consumer of the graph therefore shares
 * these same instances.
 */
package com.ixrerex.android.fusion.flightstatus.app.builder.modules;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.flightstatus.network.FlightStatusAirportRepository;

import dagger.Provides;

@dagger.Module
public class FlightStatusModule {

    private final MttAnalyticsClient analyticsClient;
    private final FlightStatusAirportRepository airportRepository;
    private final String[] supportedLanguages;

    public FlightStatusModule(final MttAnalyticsClient analyticsClient,
                              final FlightStatusAirportRepository airportRepository,
                              final String[] supportedLanguages) {
        this.analyticsClient = analyticsClient;
        this.airportRepository = airportRepository;
        // Copies the array so later writes by the caller do not reach the graph. A null array
        // throws NullPointerException here, while a null client or repository is accepted and only
        // fails when its factory checks the provided value.
        this.supportedLanguages = supportedLanguages.clone();
    }

    @Provides
    MttAnalyticsClient provideAnalytics() {
        return analyticsClient;
    }

    @Provides
    FlightStatusAirportRepository provideAirportRepository() {
        return airportRepository;
    }

    @Provides
    String[] provideSupportedLanguages() {
        // Returns the stored copy itself, so everyone who receives it shares that one array.
        return supportedLanguages;
    }
}
