/*
 * Forwards destination requests and cache clearing to InspireMeApi, returning the api's flows of
 * DestinationsState unchanged.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme

import com.ixrerex.android.fusion.ui.nativehome.inspireme.api.InspireMeApi
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.DestinationsState
import kotlinx.coroutines.flow.Flow

class InspireMeRepository(private val api: InspireMeApi) {

    /**
     * A null flow from the api passes through as null, so callers must handle it.
     */
    suspend fun getAllDestinations(): Flow<DestinationsState>? {
        return api.getAllDestinations()
    }

    suspend fun getDestinationsByCategoryId(categoryId: Int, refresh: Boolean): Flow<DestinationsState>? {
        return api.getDestinationsByCategoryId(categoryId, refresh)
    }

    fun clearCashedDestinations() {
        api.clearCachedDestinations()
    }
}
