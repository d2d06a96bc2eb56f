/*
 * Builds AirportsRoutes from CMS JSON. Each element of the top-level "results" array is read as an
 * AirportDestinations and stored in a map keyed by its iata code.
 */
package com.ixrerex.android.fusion.cms.parser

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportDestinations
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsRoutes
import com.ixrerex.cmsandroid.parser.Parser

class AirportsRoutesParser: Parser<AirportsRoutes> {
    override fun parse(json: String?): AirportsRoutes {
        val gson = Gson()

        val airportsDestinations: MutableMap<String, AirportDestinations> = HashMap<String, AirportDestinations>()

        val root = gson.fromJson(json, JsonObject::class.java)
        // There is no null handling here. A missing "results" key gives a null array, and the loop
        // below then fails.
        val list = root.getAsJsonArray("results")

        for (jsonAirport in list) {
            val airportDestinations = gson.fromJson<AirportDestinations>(jsonAirport, AirportDestinations::class.java)
            // Entries with the same iata code overwrite each other, so the last one in the array
            // wins. For example, two "AMS" entries leave only the second.
            airportsDestinations[airportDestinations.iata] = airportDestinations
        }

        return AirportsRoutes(airportsDestinations)
    }
}
