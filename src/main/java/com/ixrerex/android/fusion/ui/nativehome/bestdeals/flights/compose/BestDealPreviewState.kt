/*
 * Fixed sample deal for previews, with one low-type charge and a selection callback that does
 * nothing.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights.compose

import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDealCharges

class BestDealPreviewState : BestDealFlightItemState {
    /**
     * Charges holds exactly one entry, so code that reads charges.first(), such as
     * LowestFareAmount, gets a value here.
     */
    override var bestDeal: BestDeal =
        BestDeal(
            id = "",
            from = "",
            to = "",
            flightNumber = "",
            departureDateTime = "202310210540",
            charges = listOf(BestDealCharges(
                type = "low",
                amount = 135.23,
                currency = "$"
            )),
            isLowAvailability = false,
            availability = "3",
            destinationImageUrl = "",
            type = "low"
        )
    /**
     * Tapping the item in a preview has no effect.
     */
    override var onBestDealSelected: (BestDeal) -> Unit = {}
}
