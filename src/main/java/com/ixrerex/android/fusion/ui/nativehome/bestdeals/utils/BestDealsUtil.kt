package com.ixrerex.android.fusion.ui.nativehome.bestdeals.utils

import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal
import com.ixrerex.android.fusion.utils.isSimilarTo

/**
 * Marks every deal in listOfFlights that is similar to lowestFareDeal as a lowest price deal
 * and clears that flag on all other deals.
 */

internal fun setLowestPriceDeals(
    listOfFlights: List<BestDeal>,
    lowestFareDeal: BestDeal
) {
    // An empty list changes nothing; every listed deal's flag is rewritten, so earlier results
    // never linger.
    val (similarFareDeals, otherFareDeals) = listOfFlights
        .partition {
            it.isSimilarTo(
                lowestFareDeal
            )
        }

    similarFareDeals.forEach { it.isLowestPrice = true }
    otherFareDeals.forEach { it.isLowestPrice = false }
}
