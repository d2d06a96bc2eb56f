/*
 * Handles a tap on a destination's book-flight action. It logs two analytics events, then opens
 * the flight booking screen from the selected departure airport to the destination.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

import android.content.Context
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookingFlightActivity
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.Destination

internal class InspireMeBookFlightClick(
    private val screenState: InspireMeDestinationListScreenState,
    private val destination: Destination,
    private val selectedAirportIataCode: String?,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // Both events take a one-based category position, so category position 0 is logged as 1.
        screenState.analyticsLogger.trackInspireGetFlightClickAction(screenState.categoryPosition + 1)
        screenState.analyticsLogger.trackInspireMeBookFlightScreen(screenState.categoryPosition + 1)
        // A null selected airport is sent as an empty departure code, and the screen still opens.
        BookingFlightActivity.start(
            callerContext = context,
            departureIataCode = selectedAirportIataCode ?: "",
            destinationIataCode = destination.iataCode
        )
    }
}
