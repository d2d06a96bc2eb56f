/*
 * Supplies Compose previews with one fixed ItemDestinationState holding placeholder text, no
 * analytics logger and zero positions.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ixrerex.android.fusion.analytics.loggers.chs.InspireMeAnalyticsLogger
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.Destination

class ItemDestinationStatePreviewParameterProvider : PreviewParameterProvider<ItemDestinationState> {
    object FakeItemDestinationTestParameter: ItemDestinationState {
        override var title: String = "Some Title"
        override var abstract: String = "Some Text"
        override var destination: Destination = Destination(0, "", "", "", emptyList(), "")
        override var analyticsLogger: InspireMeAnalyticsLogger? = null
        override var position: Int = 0
        override var categoryPosition: Int = 0
    }

    /**
     * The sequence holds exactly one element, so each preview using this provider renders once
     * with the shared singleton, and any change to its var fields carries over to later uses.
     */
    override val values: Sequence<FakeItemDestinationTestParameter> =
        sequenceOf(FakeItemDestinationTestParameter)
}
