/*
 * Fetches the inspire-me categories from the repository when the view model is created and again
 * on each call. It publishes the list, plus a loading, success or failure state, through read-only
 * LiveData for the widget to observe.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrerex.android.fusion.core.utils.ResourceState
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.InspireMeCategory
import kotlinx.coroutines.launch
import rx.subscriptions.CompositeSubscription

class InspireMeWidgetViewModel(private val repository: InspireMeWidgetRepository) : ViewModel() {

    private val _inspireMeCategory = MutableLiveData<List<InspireMeCategory>>()
    val inspireMeCategory: LiveData<List<InspireMeCategory>> = _inspireMeCategory

    /**
     * Starts as UNKNOWN until the LOADING value posted from init reaches the main thread.
     */
    private var _resourceState = MutableLiveData(ResourceState.UNKNOWN)
    val resourceState: LiveData<ResourceState> = _resourceState

    private val compositeSubscription = CompositeSubscription()

    init {
        getInspireMeCategories()
    }

    fun getInspireMeCategories() {
        _resourceState.postValue(ResourceState.LOADING)
        viewModelScope.launch {
            val categories = repository.getInspireMeCategories()
            // An empty list counts as FAILURE and leaves the previously published categories
            // unchanged.
            if (categories.isNotEmpty()) {
                _inspireMeCategory.postValue(categories)
                _resourceState.postValue(ResourceState.SUCCESS)
            } else {
                _resourceState.postValue(ResourceState.FAILURE)
            }
        }
    }

    override fun onCleared() {
        compositeSubscription.clear()
    }
}
