/*
 * Lets the user pick an airport from a searchable list filtered by the other end of the trip named
 * in the launching intent, and remembers picks as recent codes.
 */
package com.ixrerex.android.fusion.ui.nativehome.airports

import android.os.Bundle
import com.ixrerex.android.fusion.application.FusionApp
import com.ixrerex.android.fusion.core.model.Airport
import com.ixrerex.android.fusion.ui.nativehome.builder.DaggerSearchActivityComponent
import com.ixrerex.android.fusion.ui.nativehome.builder.SearchActivityModule
import com.ixrerex.android.fusion.ui.nativehome.repository.AirportsSearchListRepository
import com.ixrerex.android.searchablelist.SearchableListActivity
import javax.inject.Inject

class AirportsSearchListActivity : SearchableListActivity<Airport>() {

    @Inject
    lateinit var airportsSearchHelper: AirportsSearchHelper

    private lateinit var displayableList: ArrayList<Airport>

    @Inject
    lateinit var repository: AirportsSearchListRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before the base
        // class starts.
        DaggerSearchActivityComponent.builder()
            .fusionComponent(FusionApp.component(this))
            .searchActivityModule(SearchActivityModule(this))
            .build().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun buildSearchableModels(): ArrayList<Airport> {
        // A missing code defaults to the empty string, which makes the helper return the full
        // supported list for that side.
        val destinationIata = intent?.extras?.getString(DESTINATION_AIRPORT_IATA_KEY, EMPTY_STRING)
        val departureIata = intent?.extras?.getString(DEPARTURE_AIRPORT_IATA_KEY, EMPTY_STRING)
        // getInt yields 0 for an absent key, which equals DEPARTURE_SEARCH; the value is null only
        // when the intent has no extras.
        val searchType = intent?.extras?.getInt(SEARCH_TYPE_KEY)

        displayableList = airportsSearchHelper.getAirportsList(destinationIata, departureIata, searchType)

        return displayableList
    }

    override fun recentSearchableModels(): List<Airport> {
        // Null or unknown codes are dropped and recents not in the current list are hidden; this
        // reads displayableList, so buildSearchableModels must have run first.
        return repository.getRecentAirportCodes().map { code -> code?.let { airportsSearchHelper.getAirportByCode(it) } }
            .filterNotNull()
            .filter{ it in displayableList }
    }

    override fun onSearchableModelClicked(model: Airport?) {
        super.onSearchableModelClicked(model)
        model?.let { repository.saveRecentAirportCode(it.code) }
    }
}
