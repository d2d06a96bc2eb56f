/*
 * Draws one destination card by giving ItemDestination three objects: the card's display state, a
 * read-more handler that holds the click callback, and a book-flight handler that holds the
 * selected origin airport code and the context.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

import android.content.Context
import androidx.compose.runtime.Composable
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.Destination

/**
 * One destination card of the list, with its read-more and book-flight actions.
 */
@Composable
fun InspireMeDestinationItem(
    state: InspireMeDestinationListScreenState,
    destination: Destination,
    index: Int,
    selectedAirportIataCode: String?,
    context: Context,
    onReadMoreClicked: (String, String, String) -> Unit
) {
    ItemDestination(
        InspireMeItemDestinationState(state, destination, state, index),
        InspireMeReadMoreClick(destination, state, index, state, onReadMoreClicked),
        InspireMeBookFlightClick(state, destination, selectedAirportIataCode, context)
    )
}
