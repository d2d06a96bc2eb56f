/*
 * Gathers what the flight deals list reads: a view model, an analytics logger, a selection
 * callback and the deals themselves, where the deal list may be null.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights.compose

import androidx.compose.runtime.Stable
import com.ixrerex.android.fusion.analytics.loggers.chs.BestDealsAnalyticsLogger
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.BestDealsViewModel
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal

@Stable
interface BestDealFlightListState {

  val viewModel: BestDealsViewModel
  val onBestDealSelected: (BestDeal) -> Unit
  val bestDeals: List<BestDeal>?
  val analyticsLogger: BestDealsAnalyticsLogger
}
