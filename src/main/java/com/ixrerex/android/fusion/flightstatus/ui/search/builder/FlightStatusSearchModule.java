/*
 * Dagger module that holds the FlightStatusSearchConfig passed to its constructor and hands that
 * same instance to the FlightStatusSearchScope graph. A component can only be built once the
 * caller has constructed this module with the config.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.builder;

import com.ixrerex.android.fusion.flightstatus.utils.FlightStatusSearchConfig;

import dagger.Module;
import dagger.Provides;

@Module
public class FlightStatusSearchModule {
    private final FlightStatusSearchConfig flightStatusSearchConfig;

    public FlightStatusSearchModule(FlightStatusSearchConfig flightStatusSearchConfig) {
        this.flightStatusSearchConfig = flightStatusSearchConfig;
    }

    @FlightStatusSearchScope
    @Provides
    public FlightStatusSearchConfig provideFlightStatusSearchConfig() {
        return this.flightStatusSearchConfig;
    }
}
