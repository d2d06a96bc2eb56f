/*
 * Starts the flight-status module by passing its analytics, HTTP, airport, search-config, language
 * and identity dependencies, wrapped in a DefaultFlightStatusInjector, to
 * FlightStatusProvider.init. Dependencies are stored at construction and forwarded by
 * initialize().
 */
package com.ixrerex.android.fusion.component.flightstatus;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.flightstatus.FlightStatusProvider;
import com.ixrerex.android.fusion.flightstatus.app.DefaultFlightStatusInjector;
import com.ixrerex.android.fusion.flightstatus.network.FlightStatusAirportRepository;
import com.ixrerex.android.fusion.flightstatus.utils.FlightStatusSearchConfig;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import okhttp3.OkHttpClient;

public class FlightStatusInitializer {

    private final MttAnalyticsClient analyticsClient;
    private final OkHttpClient okHttpClient;
    private final FlightStatusAirportRepository airportRepository;
    private final FlightStatusSearchConfig flightStatusSearchConfig;
    private final String[] supportedLanguages;
    private final IdentityAuthClient identityAuthClient;

    public FlightStatusInitializer(
                                   MttAnalyticsClient analyticsClient,
                                   OkHttpClient okHttpClient,
                                   FlightStatusAirportRepository airportRepository,
                                   FlightStatusSearchConfig flightStatusSearchConfig,
                                   String[] supportedLanguages,
                                   IdentityAuthClient identityAuthClient
    ) {
        this.analyticsClient = analyticsClient;
        this.okHttpClient = okHttpClient;
        this.airportRepository = airportRepository;
        this.flightStatusSearchConfig = flightStatusSearchConfig;
        // clone() makes a shallow copy, so the caller changing its own array later does not affect
        // this one. The strings are immutable, so a shallow copy is enough. A null array throws
        // here.
        this.supportedLanguages = supportedLanguages.clone();
        this.identityAuthClient = identityAuthClient;
    }

    public void initialize() {
        // Each call hands the same stored array to the new injector, so any change the module
        // makes to it is seen by later calls.
        FlightStatusProvider.init(
                new DefaultFlightStatusInjector(
                        analyticsClient,
                        okHttpClient,
                        airportRepository,
                        flightStatusSearchConfig,
                        supportedLanguages,
                        identityAuthClient
                ));
    }
}
