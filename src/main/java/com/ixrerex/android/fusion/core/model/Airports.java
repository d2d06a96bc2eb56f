package com.ixrerex.android.fusion.core.model;

import java.util.Map;

/**
 * The CMS airports document: airports by IATA code.
 */
public class Airports {

    private Map<String, Airport> airports;

    public Map<String, Airport> getAirports() {
        return airports;
    }

    public void setAirports(Map<String, Airport> airports) {
        this.airports = airports;
    }
}
