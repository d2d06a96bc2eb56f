package com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights

import androidx.recyclerview.widget.DiffUtil
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal

/**
 * A deal keeps its id; its contents are compared as data.
 */
class BestDealFlightDiffUtilCallback : DiffUtil.ItemCallback<BestDeal>() {

    override fun areItemsTheSame(oldItem: BestDeal, newItem: BestDeal): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: BestDeal, newItem: BestDeal): Boolean = oldItem == newItem
}
