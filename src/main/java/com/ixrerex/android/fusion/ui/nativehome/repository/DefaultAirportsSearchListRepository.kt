/*
 * Remembers the two latest distinct airport codes in a private SharedPreferences file, the older
 * under the first key and the newer under the second. Saving rebuilds their order in a temporary
 * list.
 */
package com.ixrerex.android.fusion.ui.nativehome.repository

import android.content.Context
import android.content.SharedPreferences
import java.util.LinkedList

class DefaultAirportsSearchListRepository(context: Context) :
    AirportsSearchListRepository {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(RECENT_AIRPORT_STORAGE_NAME, Context.MODE_PRIVATE)

    override fun saveRecentAirportCode(code: String) {
        val firstCode = prefs.getString(FIRST_RECENT_AIRPORT_KEY, null)
        val secondCode = prefs.getString(SECOND_RECENT_AIRPORT_KEY, null)
        // Built newest-first as [second, first], so removeLast drops the oldest code.
        val currentCodes: LinkedList<String> = LinkedList()
        if (firstCode != null) {
            currentCodes.addFirst(firstCode)
        }
        if (secondCode != null) {
            currentCodes.addFirst(secondCode)
        }

        // A code already stored changes nothing; with DUB then LHR stored, saving MAD yields [MAD,
        // LHR], so first becomes LHR and second becomes MAD.
        if (code != firstCode && code != secondCode) {
            currentCodes.addFirst(code)

            if (currentCodes.size > 2) {
                currentCodes.removeLast()
            }
        }

        with(prefs.edit()) {
            putString(FIRST_RECENT_AIRPORT_KEY, currentCodes.last)
            // With only one code, the second key stays unwritten.
            if (currentCodes.size > 1) {
                putString(SECOND_RECENT_AIRPORT_KEY, currentCodes.first)
            }
            apply()
        }
    }

    /**
     * Always returns two entries, sorted alphabetically with nulls first, so the order does not
     * reflect recency.
     */
    override fun getRecentAirportCodes(): List<String?> =
        listOf(
            prefs.getString(FIRST_RECENT_AIRPORT_KEY, null),
            prefs.getString(
                SECOND_RECENT_AIRPORT_KEY, null
            )
        ).sortedBy { it }

    companion object {

        private const val RECENT_AIRPORT_STORAGE_NAME = "recentAirportStorage"
        private const val FIRST_RECENT_AIRPORT_KEY = "firstRecentAirport"
        private const val SECOND_RECENT_AIRPORT_KEY = "secondRecentAirport"
    }
}
