/*
 * Marks as @Stable a mutable holder for one destination item: its title, abstract, destination,
 * category and item positions, and an optional analytics logger.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

import androidx.compose.runtime.Stable
import com.ixrerex.android.fusion.analytics.loggers.chs.InspireMeAnalyticsLogger
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.Destination

@Stable
interface ItemDestinationState {
    var title: String
    var abstract: String
    var destination: Destination
    var categoryPosition: Int
    var position: Int
    var analyticsLogger: InspireMeAnalyticsLogger?
}
