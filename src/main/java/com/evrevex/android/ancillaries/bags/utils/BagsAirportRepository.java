/*
 * Looks up a localised city name from an airport code.
 */
package com.evrevex.android.ancillaries.bags.utils;

public interface BagsAirportRepository {
    String findLocalisedCityNameByAirportCode(String airportCode);
}
