/*
 * Bundles what the destination list's click handlers and item builders read from the screen: the
 * category being shown and its position, plus the view model, analytics logger and airport helper
 * they call.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

import androidx.compose.runtime.Stable
import com.ixrerex.android.fusion.analytics.loggers.chs.InspireMeAnalyticsLogger
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper
import com.ixrerex.android.fusion.ui.nativehome.inspireme.InspireMeViewModel
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.InspireMeCategory

@Stable
interface InspireMeDestinationListScreenState {
    val currentCategory: InspireMeCategory
    /**
     * This is zero-based, and handlers add one before logging it.
     */
    val categoryPosition: Int
    val viewModel: InspireMeViewModel
    val analyticsLogger: InspireMeAnalyticsLogger
    val airportsSearchHelper: AirportsSearchHelper
}
