/*
 * Describes one flight deal with its route, departure, charges and availability; it is Parcelable,
 * and isLowestPrice is the only mutable field, defaulting to false.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BestDeal(
    val id: String,
    val from: String,
    val to: String,
    val flightNumber: String,
    val departureDateTime: String,
    val charges: List<BestDealCharges>,
    var isLowestPrice: Boolean = false,
    val isLowAvailability: Boolean,
    val availability: String,
    val destinationImageUrl: String,
    val type: String
) : Parcelable
