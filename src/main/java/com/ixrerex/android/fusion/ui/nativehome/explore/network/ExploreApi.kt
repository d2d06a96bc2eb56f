/*
 * Declares a Retrofit suspend GET that puts the given IATA code into the path and returns the raw
 * SearchUrl response.
 */
package com.ixrerex.android.fusion.ui.nativehome.explore.network

import com.ixrerex.android.fusion.ui.nativehome.explore.data.SearchUrl
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ExploreApi {

    @GET("/fchs/inspireme/searchUrl/{iataCode}")
    suspend fun getSearchUrl(
        @Path("iataCode") iataCode: String
    ): Response<SearchUrl>

}
