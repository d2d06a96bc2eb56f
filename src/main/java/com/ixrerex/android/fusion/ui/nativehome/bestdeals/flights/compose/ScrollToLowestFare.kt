/*
 * Scrolls the list once to centre the lowest fare, and the shared flag blocks repeats.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.ixrerex.android.fusion.core.ui.compose.util.animateScrollAndCentralizeItem

private suspend fun scrollToLowestFare(
    isScrolled: MutableState<Boolean>,
    listState: LazyListState,
    lowestFareIndex: Int,
) {
    if (!isScrolled.value) {
        listState.animateScrollAndCentralizeItem(lowestFareIndex)
        // This is set only after the animation returns, so a cancelled scroll leaves the flag
        // false.
        isScrolled.value = true
    }
}
