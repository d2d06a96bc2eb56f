/*
 * Adapts AirportsHelper to AirportsHelperCallback. Each override passes the airport code to the
 * matching AirportsHelper lookup and returns the resulting string unchanged, except the trip
 * title, which combines two lookups.
 */
package com.ixrerex.android.fusion.cms.helper

import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback

class AirportsHelperCallbackImpl(private var airportsHelper: AirportsHelper) : AirportsHelperCallback {
    override fun getLocalisedAirportName(code: String): String {
        return airportsHelper.findLocalisedAirportNameByAirportCode(code)
    }

    override fun getLocalisedCityName(code: String): String {
        return airportsHelper.findLocalisedCityNameByAirportCode(code)
    }

    override fun getLocalisedCountryCode(code: String): String {
        return airportsHelper.findLocalisedCountryCodeByAirportCode(code)
    }

    /**
     * Makes two separate lookups on the same code and joins them as city, then country code: a
     * city of A and a country code of B give "A, B".
     */
    override fun getLocalisedTripTitle(code: String): String {
        return String.format("%s, %s",
            airportsHelper.findLocalisedCityNameByAirportCode(code),
            airportsHelper.findLocalisedCountryCodeByAirportCode(code))
    }
}
