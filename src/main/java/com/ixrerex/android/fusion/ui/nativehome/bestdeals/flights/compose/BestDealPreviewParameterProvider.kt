/*
 * Supplies one fixed BestDealFlightItemState to Compose previews; the values sequence holds only
 * previewState, so one variant renders.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class BestDealPreviewParameterProvider : PreviewParameterProvider<BestDealFlightItemState> {
    val previewState: BestDealFlightItemState = BestDealPreviewState()

    override val values: Sequence<BestDealFlightItemState> = sequenceOf(previewState)
}
