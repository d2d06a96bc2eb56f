package com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights.compose

import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDealCharges

/**
 * Fixed sample for previews; charges holds one entry because code calling charges.first() throws
 * on an empty list.
 */
class BestDealPreviewState : BestDealFlightItemState {
    override var bestDeal: BestDeal =
        BestDeal(
            departureCode = "",
            departurePlaceName = "",
            arrivalCode = "",
            arrivalPlaceName = "",
            departureDateTime = "202310210540",
            charges = listOf(BestDealCharges(
                type = "low",
                amount = 135.23,
                currencyCode = "$"
            )),
            isFlightOnly = true,
            isReturnFlight = true,
            stops = "3",
            departureUTCDateTimeOffset = "",
            fareName = "low"
        )
    /**
     * Selecting the deal does nothing in previews.
     */
    override var onBestDealSelected: (BestDeal) -> Unit = {}
}
