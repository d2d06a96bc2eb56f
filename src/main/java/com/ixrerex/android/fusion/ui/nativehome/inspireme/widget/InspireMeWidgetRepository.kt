/*
 * Wraps the widget API so that fetching categories runs on an injectable dispatcher, which
 * defaults to Dispatchers.IO.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.widget

import com.ixrerex.android.fusion.ui.nativehome.inspireme.api.InspireMeWidgetApi
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.InspireMeCategory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InspireMeWidgetRepository(
    private val inspireMeWidgetApi: InspireMeWidgetApi,
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * withContext suspends the caller until the API returns, and passes on any exception the API
     * throws.
     */
    suspend fun getInspireMeCategories(): List<InspireMeCategory> = withContext(dispatcherIO) {
        inspireMeWidgetApi.getInspireMeCategories()
    }
}
