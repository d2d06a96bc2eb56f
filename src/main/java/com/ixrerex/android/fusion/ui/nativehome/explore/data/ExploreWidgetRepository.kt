package com.ixrerex.android.fusion.ui.nativehome.explore.data

import com.ixrerex.android.fusion.ui.nativehome.explore.network.ExploreSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository for Explore Widget data
 * @param source Explore Widget data source
 * @param dispatcherIO Dispatcher for IO operations
 */
class ExploreWidgetRepository(
    private val source: ExploreSource,
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Get search url
     * @param iataCode Destination iata code
     * @return Search url state
     */
    suspend fun getSearchUrl(iataCode: String): SearchUrlState {
        return withContext(dispatcherIO) {
            // Any exception from the source becomes null here, so failures end as Error instead of
            // propagating to the caller.
            val dataOp = runCatching { source.getSearchUrl(iataCode = iataCode) }.getOrNull()

            val dataSuccess = dataOp?.body()
            // Both checks are needed: a successful status with a null body still yields Error.
            if (dataOp?.isSuccessful == true && dataSuccess != null) {
                SearchUrlState.Success(searchUrl = dataSuccess)
            } else {
                SearchUrlState.Error()
            }
        }
    }
}
