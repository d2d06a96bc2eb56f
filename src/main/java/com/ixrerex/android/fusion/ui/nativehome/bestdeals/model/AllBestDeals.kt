/*
 * Bundles two deal lists, both empty by default, into one Parcelable value.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllBestDeals(
    val all: ArrayList<BestDeal> = ArrayList(),
    val best: ArrayList<BestDealsType> = ArrayList()
) : Parcelable
