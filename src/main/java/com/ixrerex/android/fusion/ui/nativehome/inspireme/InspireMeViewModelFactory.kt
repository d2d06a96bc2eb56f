/*
 * Creates an InspireMeViewModel from the repository, airports helper and HTTP client that it
 * holds, for whatever class is requested.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixrerex.android.fusion.cms.helper.AirportsHelper
import okhttp3.OkHttpClient

class InspireMeViewModelFactory(
        private val inspireMeRepository: InspireMeRepository,
        private val airportsHelper: AirportsHelper,
        private val okHttpClient: OkHttpClient
) : ViewModelProvider.Factory {

    /**
     * ViewModelProvider caches the returned instance per owner, so this runs once per store.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InspireMeViewModel(inspireMeRepository, airportsHelper, okHttpClient) as T
    }
}
