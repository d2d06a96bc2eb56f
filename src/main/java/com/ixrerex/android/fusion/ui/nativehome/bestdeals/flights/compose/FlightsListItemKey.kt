/*
 * Builds a lazy-list key from the index and the deal at that index, which must be in range.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights.compose

import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal

class FlightsListItemKey(private val key: (Int, BestDeal) -> Any, private val items: List<BestDeal>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
