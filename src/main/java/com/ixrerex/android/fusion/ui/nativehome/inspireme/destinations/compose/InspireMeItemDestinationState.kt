/*
 * Adapts one Destination and the list screen state into the ItemDestinationState that a
 * destination card reads.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

import com.ixrerex.android.fusion.analytics.loggers.chs.InspireMeAnalyticsLogger
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.Destination

class InspireMeItemDestinationState(screenState: InspireMeDestinationListScreenState, destination: Destination, state: InspireMeDestinationListScreenState, position: Int) : ItemDestinationState {
    /**
     * The title is looked up once, at construction, by asking the view model for the city name of
     * the destination's IATA code.
     */
    override var title: String = screenState.viewModel.getCityNameByIataCode(destination.iataCode)
    override var abstract: String = destination.description
    override var destination: Destination = destination
    /**
     * The logger and category position come from state, while the title comes from screenState.
     */
    override var analyticsLogger: InspireMeAnalyticsLogger? = state.analyticsLogger
    override var position: Int = position
    override var categoryPosition: Int = state.categoryPosition
}
