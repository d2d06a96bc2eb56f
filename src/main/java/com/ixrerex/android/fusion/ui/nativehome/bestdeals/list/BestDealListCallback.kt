/*
 * Lets the host react when a row in the best-deal list is tapped.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.list

import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal

interface BestDealListCallback {

    fun onItemViewAllClick(bestDeal: BestDeal)

}
