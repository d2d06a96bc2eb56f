/*
 * Draws the current category's subtitle as a lazy-list item. The LazyItemScope parameter fits the
 * item-content shape and is never read.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class InspireMeDestinationListSubtitle(private val state: InspireMeDestinationListScreenState) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        InspireMeSubtitle(state.currentCategory)
    }
}
