/*
 * Wraps the InspireMe service calls in cold flows that each emit a single DestinationsState, and
 * runs the network work on the injected IO dispatcher. Each flow checks an in-memory cache first,
 * so a repeated collect does not call the network again. Only successful, non-empty responses are
 * cached, and clearCachedDestinations drops both caches.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.api

import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.Destination
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.DestinationsState
import com.ixrerex.android.fusion.ui.nativehome.inspireme.service.InspireMeService
import com.ixrerex.android.fusion.utils.getDeviceLocales
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.Locale

class InspireMeApi(
    private val service: InspireMeService,
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
) {
    // this is used for cache to make sure that the destination is not call multiple times
    private val cachedAllDestinations = mutableListOf<Destination>()
    /**
     * One list holds the destinations for every category id, and lookups filter it by searchId.
     */
    private val cachedDestinationsByCategoryId = mutableListOf<Destination>()

    suspend fun getAllDestinations(): Flow<DestinationsState> = flow<DestinationsState> {
        // A cache hit emits the stored list and ends the flow without calling the service.
        if (cachedAllDestinations.isNotEmpty()) {
            emit(DestinationsState.Success(cachedAllDestinations))
            return@flow
        }

        val response = service.getAllDestinations()
        // A null body or a null destinations field falls through to Error below.
        val destinationsWrapper = response.body()?.destinations

        val flowDestinations =
            if (response.isSuccessful && !destinationsWrapper.isNullOrEmpty()) {
                // An empty but successful response gives Error here, whereas the by-category call
                // returns Empty for that case.
                cachedAllDestinations.addAll(destinationsWrapper)
                DestinationsState.Success(destinationsWrapper)
            } else {
                DestinationsState.Error()
            }

        emit(flowDestinations)
    }.flowOn(dispatcherIO)

    suspend fun getDestinationsByCategoryId(id: Int, withCurrentLocale: Boolean): Flow<DestinationsState> =
        flow<DestinationsState> {
            val cachedDestinations = cachedDestinationsByCategoryId.filter { it.searchId == id }

            if (cachedDestinations.isNotEmpty()) {
                emit(DestinationsState.Success(cachedDestinations))
                return@flow
            }

            // The tag takes the country from the first device locale and the language from the
            // default locale, for example "en" with "GB" gives "en-GB".
            val locale = getDeviceLocales()[0]
            val country = locale.country
            val language = Locale.getDefault().language

            val response = if (withCurrentLocale) {
                service.getGenericDestinationsByCategoryId(id, "$language-$country")
            } else {
                service.getGenericDestinationsByCategoryId(id)
            }

            val destinationsWrapper = response.body()?.destinations

            // A null list gives Error, an empty list gives Empty even on a failed response, and a
            // non-empty list gives Success and is cached only when the response succeeded.
            val flowDestinations = if (destinationsWrapper == null) {
                DestinationsState.Error()
            } else {
                if (destinationsWrapper.isEmpty()) {
                    DestinationsState.Empty
                } else if (response.isSuccessful) {
                    cachedDestinationsByCategoryId.addAll(destinationsWrapper)
                    DestinationsState.Success(destinationsWrapper)
                } else {
                    DestinationsState.Error()
                }
            }

            emit(flowDestinations)
        }.flowOn(dispatcherIO)

    /**
     * After this call, the next collect of either flow calls the service again.
     */
    fun clearCachedDestinations() {
        cachedAllDestinations.clear()
        cachedDestinationsByCategoryId.clear()
    }
}
