/*
 * Contract for storing an airport code and reading back the remembered codes, which may be null.
 */
package com.ixrerex.android.fusion.ui.nativehome.repository

interface AirportsSearchListRepository {

    fun saveRecentAirportCode(code: String)
    fun getRecentAirportCodes(): List<String?>
}
