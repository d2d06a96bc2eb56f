/*
 * Builds one destination row of the lazy list. It casts the item at the given index to
 * Destination, wraps it in an item state, and attaches read-more and book-flight handlers before
 * calling ItemDestination.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.Destination

class ItemsIndexedItem(
    private val items: List<Any>,
    private val screenState1: InspireMeDestinationListScreenState,
    private val state: InspireMeDestinationListScreenState,
    private val onReadMoreClicked: (String, String, String) -> Unit,
    private val selectedAirportIataCode: String?,
    private val context: Context
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // Every element of items must be a Destination, or this cast throws ClassCastException.
        val destination = items[index] as Destination
        // The zero-based index also serves as the item's position in the card state and in
        // read-more logging.
        val itemDestinationState = InspireMeItemDestinationState(
            screenState1, destination, state, index
        )

        ItemDestination(
            itemDestinationState,
            InspireMeReadMoreClick(
                destination, state, index, screenState1, onReadMoreClicked
            ),
            InspireMeBookFlightClick(
                screenState1, destination, selectedAirportIataCode, context
            )
        )
    }
}
