/*
 * Wraps one list of deals as a single Parcelable value.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BestDealArray(val bestDealArrayList: ArrayList<BestDeal>) : Parcelable
