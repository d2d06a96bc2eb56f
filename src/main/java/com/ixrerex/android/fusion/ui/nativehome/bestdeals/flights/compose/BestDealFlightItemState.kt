/*
 * Holds the deal one flight row shows and the callback to run when that deal is chosen; both can
 * be replaced.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights.compose

import androidx.compose.runtime.Stable
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal

@Stable
interface BestDealFlightItemState {

  var bestDeal: BestDeal
  var onBestDealSelected: (BestDeal) -> Unit
}
