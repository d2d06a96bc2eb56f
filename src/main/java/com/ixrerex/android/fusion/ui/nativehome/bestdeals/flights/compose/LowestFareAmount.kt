/*
 * Sort key for deals: the amount of the first charge, which throws when charges is empty.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights.compose

import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal

private object LowestFareAmount : (BestDeal) -> Comparable<*>? {
    override fun invoke(it: BestDeal): Comparable<*>? = it.charges.first().amount
}
