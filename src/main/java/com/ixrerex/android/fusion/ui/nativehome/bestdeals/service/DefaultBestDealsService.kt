/*
 * Runs the deals API call on a swappable coroutine context, IO by default, and turns any thrown
 * failure into an empty AllBestDeals instead of propagating it.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.service

import com.ixrerex.android.fusion.ui.nativehome.bestdeals.api.BestDealsApi
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.AllBestDeals

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DefaultBestDealsService(
    private val api: BestDealsApi,
    private val coroutineContext: CoroutineContext = Dispatchers.IO
) : BestDealsService {


    override suspend fun getBestDeals(map: Map<String, String>, lat: String?, long: String?): Pair<Boolean, AllBestDeals?> {
        return withContext(coroutineContext) {
            val result = runCatching { api.getBestDeals(map, lat, long) }
            // True only when both lat and long are non-null; one coordinate alone gives false.
            val isLocationSpecific = listOf(lat, long).all { it != null }
            // On success the body may still be null.
            if (result.isSuccess) Pair(isLocationSpecific, result.getOrNull()?.body()) else
                Pair(isLocationSpecific, AllBestDeals())

        }
    }

}
