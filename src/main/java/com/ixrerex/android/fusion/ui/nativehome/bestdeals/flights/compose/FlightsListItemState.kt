/*
 * Item state whose selection callback logs the clicked position to analytics, then forwards the
 * deal to the caller's handler.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights.compose

import com.ixrerex.android.fusion.analytics.loggers.chs.BestDealsAnalyticsLogger
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal

class FlightsListItemState(
    initialBestDeal: BestDeal,
    analyticsLogger: BestDealsAnalyticsLogger,
    position: Int,
        onSelected: (BestDeal) -> Unit,
) : BestDealFlightItemState {
    override var bestDeal: BestDeal = initialBestDeal
    /**
     * Logging runs before onSelected, and the position is fixed at construction.
     */
    override var onBestDealSelected: (BestDeal) -> Unit = {
        analyticsLogger.trackSelectedFlightClickAction(position)
        onSelected(it)
    }
}
