/*
 * One charge of a deal; formattedPrice reads amount and currency from the first charge only.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BestDealCharges(
    val type: String,
    val amount: Double,
    val currency: String
) : Parcelable
