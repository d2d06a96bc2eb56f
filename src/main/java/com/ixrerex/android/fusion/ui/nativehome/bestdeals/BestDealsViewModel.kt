/*
 * Holds the state behind a best-deals screen: it filters deals by route, finds the cheapest one
 * and passes it to setLowestPriceDeals, then reports the list position of the deal flagged
 * isLowestPrice as a scroll position. It also builds a search URL from parameters loaded from the
 * CMS when the view model is constructed. Navigation and built URLs go out through
 * SingleLiveEvent, while the scroll position uses plain LiveData. getBestDealsListWithLowestFare
 * must run before onListRenderFinished.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections

import com.ixrerex.android.fusion.cms.CmsWrapper
import com.ixrerex.android.fusion.cms.helper.AirportsHelper
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.utils.setLowestPriceDeals
import com.ixrerex.android.fusion.ui.nativehome.searchurl.SearchUrlBuildParameters
import com.ixrerex.android.fusion.ui.nativehome.searchurl.SearchUrlBuilder
import com.ixrerex.android.fusion.ui.nativehome.searchurl.SearchUrlParameters
import com.ixrerex.android.fusion.utils.SingleLiveEvent

class BestDealsViewModel(val airportsHelper: AirportsHelper, val cms: CmsWrapper) : ViewModel() {

    private val _navigation = SingleLiveEvent<NavDirections>()
    val navigation: LiveData<NavDirections>
        get() = _navigation

    private val _scrollPosition = MutableLiveData<Int>()
    val scrollPosition : LiveData<Int>
        get() = _scrollPosition

    private val _onSearchUrlBuilt = SingleLiveEvent<String>()
    val onSearchUrlBuilt: LiveData<String> = _onSearchUrlBuilt

    fun navigate(direction: NavDirections) = _navigation.postValue(direction)

    fun getCityNameByIataCode(iata: String) : String {
        return airportsHelper.findCityNameByAirportCode(iata)
    }

    /**
     * Set only by getBestDealsListWithLowestFare, so calling onListRenderFinished first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentListOfFlights: List<BestDeal>
    fun getBestDealsListWithLowestFare(listOfFlights: ArrayList<BestDeal>): List<BestDeal> {
        // Picks the lowest first-charge amount, with ties going to the earliest departure, so two
        // deals at 50 departing 10:00 and 08:00 pick 08:00. An empty list gives null and no deal
        // is passed on, while a deal with no charges makes first() throw.
        val cheapestFlight: BestDeal? = listOfFlights.minWithOrNull(compareBy(
            // from the lowest charge amount
            { bestDealToCheck ->
                bestDealToCheck.charges.first().amount
            },
            // then by earliest departure date
            BestDeal::departureDateTime
        ))


        cheapestFlight?.let {
            setLowestPriceDeals(listOfFlights, it)
        }
        // Stores the caller's list itself, not a copy.
        this.currentListOfFlights = listOfFlights

        return listOfFlights
    }

    fun onListRenderFinished() {
        // If no deal is flagged isLowestPrice, indexOf gets null and returns -1.
        val position = currentListOfFlights.indexOf(currentListOfFlights.firstOrNull { it.isLowestPrice })
        // Setting value must happen on the main thread, unlike postValue in navigate.
        _scrollPosition.value = position
    }

    fun getFormattedCityNameWithDot(iata: String): String =
        airportsHelper.formatAirportName(
            iata,
            getCityNameByIataCode(iata)
        )

    fun buildSearchUrl(currentLocale: String, searchUrlParameters: SearchUrlParameters) {
        val searchUrl = SearchUrlBuilder(
            getLocalisedSearchUrl(currentLocale),
            searchUrlParameters,
            searchUrlBuildParameters.mapping
        ).build()
        _onSearchUrlBuilt.value = searchUrl
    }

    fun getListOfBestDealFlights(
        bestDealFrom: String,
        bestDealTo: String,
        allBestDeals: List<BestDeal>
    ): ArrayList<BestDeal> {
        // Matches both ends exactly and returns a new ArrayList, the type
        // getBestDealsListWithLowestFare takes.
        return ArrayList(allBestDeals.filter { it.from == bestDealFrom && it.to == bestDealTo })
    }

    private fun getLocalisedSearchUrl(currentLocale: String): String {
        val localisedSearchUrls = searchUrlBuildParameters.localisedSearchUrls
        // Unknown locales fall back to "en", and getValue throws if "en" is missing as well.
        return if (localisedSearchUrls.containsKey(currentLocale))
            localisedSearchUrls.getValue(currentLocale)
        else
            localisedSearchUrls.getValue("en")
    }

    private val searchUrlBuildParameters: SearchUrlBuildParameters = cms.get(SearchUrlBuildParameters::class.java)

}
