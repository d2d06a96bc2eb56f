/*
 * Implements ExploreSource by passing each call straight to ExploreApi, so the Retrofit Response
 * reaches the caller unchanged.
 */
package com.ixrerex.android.fusion.ui.nativehome.explore.network

import com.ixrerex.android.fusion.ui.nativehome.explore.data.SearchUrl
import retrofit2.Response

class NetworkExploreSource(private val api: ExploreApi) : ExploreSource {

    override suspend fun getSearchUrl(iataCode: String): Response<SearchUrl> {
        return api.getSearchUrl(iataCode)
    }
}
