/*
 * Suspending deal fetch by query map and optional coordinates, returning a flag and nullable
 * deals.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.service

import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.AllBestDeals

interface BestDealsService {
    suspend fun getBestDeals(map: Map<String, String>, lat: String?, long: String?): Pair<Boolean, AllBestDeals?>
}
