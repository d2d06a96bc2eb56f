package com.ixrerex.android.fusion.ui.nativehome.inspireme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.ixrerex.android.fusion.cms.helper.AirportsHelper
import com.ixrerex.android.fusion.core.model.Airport
import com.ixrerex.android.fusion.core.utils.ResourceState
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.Destination
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.DestinationsState
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.InspireMeCategory
import com.ixrerex.android.fusion.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Shared by the inspire-me activity and its screens: the destinations of a category, the origin
 * airport filter, a destination's page content and the navigation events.
 */
class InspireMeViewModel(
        private val inspireMeRepository: InspireMeRepository,
        private val airportsHelper: AirportsHelper,
        private val okHttpClient: OkHttpClient
) : ViewModel() {

    private val _navigation = SingleLiveEvent<NavDirections>()
    val navigation: LiveData<NavDirections> = _navigation

    private val _destinations = MutableLiveData<List<Destination>>()
    val destinations: LiveData<List<Destination>> = _destinations

    private val _resourceState = MutableLiveData(ResourceState.UNKNOWN)
    val resourceState: LiveData<ResourceState> = _resourceState

    val selectedAirport = MutableLiveData<Airport?>()

    fun navigateTo(directions: NavDirections) {
        _navigation.value = directions
    }

    /**
     * The language may have changed: destinations are fetched again, not served from the cache.
     */
    fun onConfigurationChanged() {
        inspireMeRepository.clearCashedDestinations()
    }

    /**
     * The category's destinations, or all of them when byFilters is false or the category is the
     * "all" entry (no search id).
     */
    fun getDestinations(category: InspireMeCategory, byFilters: Boolean = true, allowRefresh: Boolean = true) {
        _resourceState.value = ResourceState.LOADING
        viewModelScope.launch {
            val flow = if (byFilters && category.searchId != 0) {
                inspireMeRepository.getDestinationsByCategoryId(category.searchId, allowRefresh)
            } else {
                inspireMeRepository.getAllDestinations()
            }
            if (flow == null) {
                _resourceState.postValue(ResourceState.FAILURE)
                return@launch
            }
            flow.collect { state ->
                when (state) {
                    is DestinationsState.Loading -> _resourceState.postValue(ResourceState.LOADING)
                    is DestinationsState.Error -> _resourceState.postValue(ResourceState.FAILURE)
                    is DestinationsState.Empty -> {
                        _destinations.postValue(emptyList())
                        _resourceState.postValue(ResourceState.SUCCESS)
                    }
                    is DestinationsState.Success -> {
                        _destinations.postValue(state.destinations)
                        _resourceState.postValue(ResourceState.SUCCESS)
                    }
                }
            }
        }
    }

    /**
     * Keeps the destinations served from the given airports; null means no airport filter.
     */
    fun filter(destinations: List<Destination>, airportCodes: List<String>?): List<Destination>? =
            if (airportCodes == null) destinations else destinations.filter { it.iataCode in airportCodes }

    fun getCityNameByIataCode(iataCode: String): String =
            airportsHelper.findLocalisedCityNameByAirportCode(iataCode) ?: iataCode

    /**
     * Fetches the destination's page text; onLoaded gets it on the main thread, and nothing when
     * the fetch fails or there is no url.
     */
    fun loadDestinationContent(url: String?, onLoaded: (String) -> Unit) {
        if (url == null) return
        viewModelScope.launch {
            val content = withContext(Dispatchers.IO) {
                runCatching {
                    okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                        if (response.isSuccessful) response.body()?.string() else null
                    }
                }.getOrNull()
            }
            content?.let(onLoaded)
        }
    }
}
