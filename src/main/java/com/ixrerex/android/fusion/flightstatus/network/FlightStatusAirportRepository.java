/*
 * Defines how flight-status screens get the airport list, look up a city by airport code and
 * format an airport's display name.
 */
package com.ixrerex.android.fusion.flightstatus.network;

import com.ixrerex.android.fusion.core.model.Airport;

import java.util.List;

public interface FlightStatusAirportRepository {

    List<Airport> getAirportsList();

    String findCityNameByAirportCode(String airportCode);

    String formatAirportName(String name, String code);
}
