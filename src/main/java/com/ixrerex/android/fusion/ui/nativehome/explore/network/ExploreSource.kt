/*
 * Abstracts where the SearchUrl response for an IATA code comes from, behind one suspend call.
 */
package com.ixrerex.android.fusion.ui.nativehome.explore.network

import com.ixrerex.android.fusion.ui.nativehome.explore.data.SearchUrl
import retrofit2.Response

interface ExploreSource {

    suspend fun getSearchUrl(iataCode: String): Response<SearchUrl>
}
