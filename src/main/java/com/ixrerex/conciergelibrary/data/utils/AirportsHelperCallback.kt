package com.ixrerex.conciergelibrary.data.utils

/**
 * A Callback interface allowing clients of the Concierge library to provide their own city name, airport name and country code.
 */
interface AirportsHelperCallback {

    /** Get the localised city name from a city code.
     *
     * @param cityCode The IATA city code for which the localised name is looked up
     **/
    fun getLocalisedCityName(cityCode: String): String

    /**
     * Get the localised airport name for a given airport code.
     * @param airportCode The IATA airport code for which the localised name is looked up
     */
    fun getLocalisedAirportName(airportCode: String): String

    /**
     * Get the localised country name for a given IATA code.
     * @param countryCode The IATA code for which the localised name is looked up
     */
    fun getLocalisedCountryCode(countryCode: String): String

    /**
     * Localises auto-generated trip titles according to the current app locale.
     * @param fullTripKey The trip title key combined with the trip's booking reference
     */
    fun getLocalisedTripTitle(fullTripKey: String): String
}
