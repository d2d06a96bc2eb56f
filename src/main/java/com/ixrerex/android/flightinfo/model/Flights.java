package com.ixrerex.android.flightinfo.model;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of FlightInfoService.getFlights: the flights that match the query.
 */
public class Flights implements Serializable {

    private List<Flight> flights;

    public List<Flight> getFlights() {
        return flights;
    }
}
