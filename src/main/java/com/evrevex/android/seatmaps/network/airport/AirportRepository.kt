/*
 * Declares a lookup that maps an airport code to a city name.
 */
package com.evrevex.android.seatmaps.network.airport

interface AirportRepository {

    fun findCityNameByAirportCode(airportCode: String): String
}
