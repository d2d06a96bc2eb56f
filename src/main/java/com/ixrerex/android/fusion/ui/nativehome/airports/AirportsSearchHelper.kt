/*
 * Decides which airports the search screen can offer, using the airports and route table that
 * AirportsHelper supplies. At construction it loads the routes, indexes every airport by code and
 * keeps as supported only the airports that are route origins. getAirportsList narrows that list
 * by the other end of the trip: a departure search keeps origins with a route to the chosen
 * destination, and a destination search keeps airports reachable from the chosen departure.
 */
package com.ixrerex.android.fusion.ui.nativehome.airports

import com.ixrerex.android.fusion.cms.helper.AirportsHelper
import com.ixrerex.android.fusion.core.model.Airport
import java.util.HashMap

class AirportsSearchHelper(val airportsHelper: AirportsHelper) {

    /**
     * Keep these initializers in this order: the supported list reads both properties above it and
     * would see them unset if moved up.
     */
    private val airportsRoutes: AirportsRoutes = provideAirportsRoutes(airportsHelper)
    private val mapOfAirports: Map<String, Airport> = provideMapOfAirportsList()

    private val supportedAirportsList: ArrayList<Airport> =
        provideSupportedAirportsList(airportsRoutes, mapOfAirports)

    fun getSupportedAirportsList() = supportedAirportsList

    fun getAirportByCode(code: String): Airport? = airportsHelper.getAirports().airports[code]

    fun getAirportsList(destinationIata: String?, departureIata: String?, searchType: Int?): ArrayList<Airport> {
        // A missing argument or an unknown search type falls back to the full supported list.
        if(destinationIata == null || departureIata == null || searchType == null) return supportedAirportsList
        return when(searchType) {
            DEPARTURE_SEARCH -> getAirportsListByDestination(destinationIata)
            DESTINATION_SEARCH -> getAirportsListByDeparture(departureIata)
            else -> supportedAirportsList
        }
    }

    private fun provideMapOfAirportsList() : Map<String, Airport> {
        val list: ArrayList<Airport> = ArrayList()
        val airports = airportsHelper.getAirports()
        for ((_, v) in airports.airports) {
            list.add(v)
        }
        val result = HashMap<String, Airport>()
        // Keyed by each airport's own code, not the helper's map keys; a duplicate code keeps the
        // last airport seen.
        list.forEach { result[it.code] = it }
        return result
    }

    private fun provideAirportsRoutes(airportsHelper: AirportsHelper) = airportsHelper.getAirportsRoutes()

    private fun provideSupportedAirportsList(
        airportsRoutes: AirportsRoutes,
        airportsList: Map<String, Airport>
    ): ArrayList<Airport> {

        val supportedAirports = arrayListOf<Airport>()

        // Origins with no matching airport are skipped, and the order follows the route map's
        // iteration.
        airportsRoutes.airports.forEach { entry ->
            val airport = airportsList[entry.value.iata]
            if(airport != null) supportedAirports.add(airport)
        }
        return supportedAirports
    }

    private fun getAirportsListByDeparture(departureIata: String): ArrayList<Airport> {
        if(departureIata == EMPTY_STRING) return supportedAirportsList
        val result: ArrayList<Airport> = ArrayList()
        airportsRoutes.airports[departureIata]?.destinations?.forEach { iata ->
            mapOfAirports[iata]?.let{ result.add(it) }
        }
        return result
    }

    fun getAirportsListByDestination(destinationIata: String?): ArrayList<Airport> {
        // For example, with routes A to B and C to B or D, destination B returns A and C.
        if(destinationIata == EMPTY_STRING) return supportedAirportsList
        val result: ArrayList<Airport> = ArrayList()
        airportsRoutes.airports.forEach { entry ->
            if (entry.value.destinations.contains(destinationIata)) {
                mapOfAirports[entry.value.iata]?.let { result.add(it) }
            }
        }
        return result
    }

    // An unknown departure airport counts as an invalid route
    fun isSelectedRouteInvalid(departureIata: String, destinationIata: String) =
        airportsRoutes.airports[departureIata]?.destinations?.contains(destinationIata)?.not() ?: true

    /**
     * Compares codes case-insensitively, whereas the map lookups in this class need an exact
     * match.
     */
    fun isSupportedAirport(code: String) =
        supportedAirportsList.firstOrNull { airport -> airport.code.equals(code, ignoreCase = true) } != null
}
