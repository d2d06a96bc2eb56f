/*
 * Passes best-deals requests through unchanged to the injected service and returns its result as
 * is.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.model

import com.ixrerex.android.fusion.ui.nativehome.bestdeals.service.BestDealsService

class BestDealsRepository(
    private val service: BestDealsService
) {
    suspend fun getBestDeals(map: Map<String, String>, lat: String?, long: String?) =
        service.getBestDeals(map, lat, long)
}
