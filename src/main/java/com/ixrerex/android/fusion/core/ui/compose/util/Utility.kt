/*
 * Compose helpers for scrolling, clicks, shapes and screen size. One modifier can block the scroll
 * a child would get, and another gives a click with no indication that drops repeat taps. A
 * LazyList helper scrolls an item toward the middle of the viewport, and two shape builders round
 * only some corners. Two Context helpers read raw display metrics. Only the click helper keeps
 * state, and that is remembered per composed modifier.
 */
package com.ixrerex.android.fusion.core.ui.compose.util

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.scrollEnabled(enabled: Boolean) =
    this.nestedScroll(object : NestedScrollConnection {
        // When enabled, Offset.Zero consumes nothing, so the child scrolls normally; when
        // disabled, returning all of available claims the whole delta, so the child gets no
        // scroll.
        override fun onPreScroll(
            available: Offset, source: NestedScrollSource
        ): Offset = if (enabled) {
            Offset.Zero
        } else {
            available
        }
    })

/*
Click action without ripple effect and preventing double-click.
Default debounce interval is 400 ms.
*/
fun Modifier.noRippleClick(
    debounceInterval: Long = 400,
    onClick: () -> Unit
): Modifier = composed {
    // Starts at 0, so the first click always passes the interval check.
    val lastClickTime = remember { mutableStateOf(0L) }
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null // This removes the ripple effect
    ) {
        val currentTime = System.currentTimeMillis()
        // Measured from the last accepted click, since ignored taps don't update the time: with
        // accepted clicks at 1000 ms, a tap at 1300 is dropped (300 < 400) and one at 1450 runs.
        if (currentTime - lastClickTime.value < debounceInterval) {
            return@clickable
        }
        lastClickTime.value = currentTime
        onClick()
    }
}

suspend fun LazyListState.animateScrollAndCentralizeItem(index: Int) {
    // With 5 visible items and index 10, this gives 10 - 2 + 1 = 9; near the top the result goes
    // negative (index 0 gives -1), so the plain index is used instead.
    val centralizedIndex = index - (layoutInfo.visibleItemsInfo.size / 2) + 1
    if (centralizedIndex < 0) {
        animateScrollToItem(index)
    } else {
        animateScrollToItem(centralizedIndex)
    }
}

/**
 * The RoundedCornerShape arguments are topStart, topEnd, bottomEnd and bottomStart. HORIZONTAL
 * rounds the top edge (FIRST) or the bottom edge (LAST), and VERTICAL rounds the start side
 * (FIRST) or the end side (LAST).
 */
fun HalfRoundedCornerShape(
    radius: Dp,
    axis: Axis = Axis.HORIZONTAL,
    order: CornerRoundingOrder = CornerRoundingOrder.FIRST
) = when {
    axis == Axis.HORIZONTAL && order == CornerRoundingOrder.FIRST -> {
        RoundedCornerShape(radius, radius, 0.dp, 0.dp)
    }

    axis == Axis.HORIZONTAL && order == CornerRoundingOrder.LAST -> {
        RoundedCornerShape(0.dp, 0.dp, radius, radius)
    }

    axis == Axis.VERTICAL && order == CornerRoundingOrder.FIRST -> {
        RoundedCornerShape(radius, 0.dp, 0.dp, radius)
    }

    axis == Axis.VERTICAL && order == CornerRoundingOrder.LAST -> {
        RoundedCornerShape(0.dp, radius, radius, 0.dp)
    }

    else -> {
        RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp)
    }
}

fun BottomRoundedCornerShape(radius: Dp) = RoundedCornerShape(0.dp, 0.dp, radius, radius)

@Composable
fun LogCompositions(msg: String) {
}

fun Context.isSmallDevice(): Boolean {
    val screenHeight = resources.displayMetrics.heightPixels
    // Compares raw pixels, not dp, so the result depends on screen density as well as size.
    return screenHeight <= 2100
}

fun Context.getFullHeightInDp(): Dp {
    val heightInPixels = resources.displayMetrics.heightPixels
    val density = resources.displayMetrics.density
    // For example, 2400 px at density 3.0 gives 800 dp.
    val heightInDp = heightInPixels / density
    return heightInDp.dp
}
