/*
 * Puts an already built AirportRepository, supplied when the component is built, into the graph.
 */
package com.evrevex.android.seatmaps.app.builder.modules

import com.evrevex.android.seatmaps.network.airport.AirportRepository
import dagger.Module
import dagger.Provides

@Module
class AirportModule(private val airportRepository: AirportRepository) {

    @Provides
    fun provideAirportRepository() = airportRepository

}
