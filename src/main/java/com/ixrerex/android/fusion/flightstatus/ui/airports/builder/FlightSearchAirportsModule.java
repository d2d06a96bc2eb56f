/*
 * Dagger module that hands out the repository given to its constructor, so every injection from
 * one module instance receives that same repository object.
 */
package com.ixrerex.android.fusion.flightstatus.ui.airports.builder;

import com.ixrerex.android.fusion.flightstatus.network.FlightStatusAirportRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class FlightSearchAirportsModule {
    FlightStatusAirportRepository airportRepository;

    public FlightSearchAirportsModule(FlightStatusAirportRepository airportRepository) {
        this.airportRepository = airportRepository;
    }

    @Provides
    FlightStatusAirportRepository provideAirportRepository(){return airportRepository;}

}
