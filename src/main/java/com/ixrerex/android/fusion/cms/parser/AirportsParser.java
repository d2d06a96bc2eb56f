/*
 * Turns a JSON object keyed by airport code into an Airports holder. Each value is read as an
 * Airport, its key is written into that Airport's code, and the results go into a code-to-Airport
 * map.
 */
package com.ixrerex.android.fusion.cms.parser;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixrerex.android.fusion.core.model.Airport;
import com.ixrerex.android.fusion.core.model.Airports;
import com.ixrerex.cmsandroid.parser.Parser;

import java.util.HashMap;
import java.util.Map;

public class AirportsParser implements Parser<Airports> {

    @Override
    public Airports parse(String serializedData) {
        Gson gson = new Gson();

        Airports airports = new Airports();
        // A HashMap keeps no key order, so callers must look airports up by code rather than rely
        // on the order they are iterated in.
        Map<String, Airport> airportMap = new HashMap<>();

        JsonObject airportsObject = gson.fromJson(serializedData, JsonObject.class);

        for (Map.Entry<String, JsonElement> airportEntry : airportsObject.entrySet()) {
            Airport airport = gson.fromJson(airportEntry.getValue(), Airport.class);
            // The code comes only from the object key, so a code field inside the value body is
            // overwritten by the key.
            airport.setCode(airportEntry.getKey());
            airportMap.put(airportEntry.getKey(), airport);
        }

        airports.setAirports(airportMap);

        return airports;
    }
}
