/*
 * Renders one lazy-list row: the index picks the deal, which is wrapped with the logger and its
 * position into item state.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixrerex.android.fusion.analytics.loggers.chs.BestDealsAnalyticsLogger
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal

class FlightsListItemContent(private val items: List<BestDeal>, private val analyticsLogger: BestDealsAnalyticsLogger, private val onBestDealSelected: (BestDeal) -> Unit) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val deal = items[index]
        // A new state is built on each call, and the index doubles as the click position that gets
        // logged.
        BestDealFlightItem(FlightsListItemState(deal, analyticsLogger, index, onBestDealSelected))
    }
}
