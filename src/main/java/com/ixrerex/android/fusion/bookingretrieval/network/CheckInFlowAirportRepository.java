/*
 * Contract for looking up a city name or a localised airport or city name by airport code, and for
 * formatting an airport name together with a country.
 */
package com.ixrerex.android.fusion.bookingretrieval.network;

public interface CheckInFlowAirportRepository {

    String findCityNameByAirportCode(String airportCode);

    String findLocalisedAirportNameByAirportCode(String airportCode);

    String findLocalisedCityNameByAirportCode(String airportCode);

    String formatAirportName(String airportCode, String country);
}
