/*
 * Backs the explore card. fetchSearchUrl marks the state as loading at once, then asks the
 * repository for the destination's search url in the ViewModel's scope. It publishes whatever
 * state comes back, and the card observes it through searchUrlState.
 */
package com.ixrerex.android.fusion.ui.nativehome.explore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ixrerex.android.fusion.ui.nativehome.explore.data.ExploreWidgetRepository
import com.ixrerex.android.fusion.ui.nativehome.explore.data.SearchUrlState
import kotlinx.coroutines.launch

/**
 * Holds the explore card's search url for a destination.
 */
class ExploreWidgetViewModel(private val repository: ExploreWidgetRepository) : ViewModel() {

    private val _searchUrlState = MutableLiveData<SearchUrlState>()
    val searchUrlState: LiveData<SearchUrlState> = _searchUrlState

    /**
     * Each call starts a new coroutine without cancelling earlier ones, so with two codes in
     * flight the last repository answer to arrive is the one left in the state.
     */
    fun fetchSearchUrl(iataCode: String) {
        _searchUrlState.value = SearchUrlState.Loading(isLoading = true)
        viewModelScope.launch {
            _searchUrlState.value = repository.getSearchUrl(iataCode)
        }
    }

    companion object {
        fun provideFactory(repository: ExploreWidgetRepository): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ExploreWidgetViewModel(repository) as T
            }
    }
}
