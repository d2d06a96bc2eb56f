/*
 * Retrofit endpoint for best deals: null lat or lng are dropped from the query, and the Response
 * wrapper leaves HTTP status checks to callers.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.api

import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.AllBestDeals
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface BestDealsApi {

    @GET("bestdeals")
    suspend fun getBestDeals(
        @HeaderMap headers: Map<String, String>,
        @Query("lat") lat: String?,
        @Query("lng") lng: String?
    ): Response<AllBestDeals>

}
