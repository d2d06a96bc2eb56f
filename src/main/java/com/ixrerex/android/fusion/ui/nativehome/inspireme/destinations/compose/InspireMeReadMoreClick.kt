/*
 * Handles a tap on a destination's read-more link. It hands the destination's IATA code, image URL
 * and page URL to the caller's callback, then logs the click.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.Destination

internal class InspireMeReadMoreClick(
    private val destination: Destination,
    private val state: InspireMeDestinationListScreenState,
    private val position: Int,
    val screenState: InspireMeDestinationListScreenState,
    private val onReadMoreClicked: (String, String, String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onReadMoreClicked(destination.iataCode, destination.imageUrl, destination.url)

        // The position is logged as given, which is the zero-based list index, together with the
        // current category's search id.
        state.analyticsLogger.trackInspireMeReadMoreClickAction(
            position, screenState.currentCategory.searchId
        )
    }
}
