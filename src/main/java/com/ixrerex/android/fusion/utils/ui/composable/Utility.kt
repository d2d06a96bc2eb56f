/*
 * Holds small, unrelated Compose and Context helpers: a modifier that can swallow nested
 * pre-scroll, a click modifier with no visual indication, a lazy-list scroll that moves an item
 * toward the middle of the viewport, builders for shapes with two rounded corners, and
 * screen-height queries. None of them keep state between calls. Each one reads only its receiver
 * and arguments.
 */
package com.ixrerex.android.fusion.utils.ui.composable

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/***
 * If enabled == false then cancel all pre scroll events so no scroll happens
 */
fun Modifier.scrollEnabled(enabled: Boolean) =
    this.nestedScroll(object : NestedScrollConnection {
      override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Returning the whole available offset marks it as consumed, leaving nothing for the
        // scrollable child. Offset.Zero consumes nothing, so scrolling proceeds normally.
        return if (!enabled) available else Offset.Zero
      }
    })

/**
 * composed gives each modified element its own remembered interaction source, which survives
 * recomposition. A null indication removes the ripple.
 */
fun Modifier.noRippleClick(onClick: () -> Unit): Modifier = composed {
  val interactionSource = remember { MutableInteractionSource() }

  clickable(
      interactionSource = interactionSource,
      indication = null,
      onClick = { onClick() }
  )
}

suspend fun LazyListState.animateScrollAndCentralizeItem(index: Int) {
  // This holds half the visible item count, not the full count. Example: 7 visible items give 3,
  // so index 10 scrolls to 8 at the top. Index 1 gives -1, so the code falls back to scrolling
  // index 1 itself to the top.
  val visibleItemsCount = layoutInfo.visibleItemsInfo.size / 2
  val currentIndex = index - visibleItemsCount + 1
  if (currentIndex < 0) {
    animateScrollToItem(index)
  } else {
    animateScrollToItem(currentIndex)
  }
}

fun HalfRoundedCornerShape(
    radius: Dp,
    axis: Axis = Axis.HORIZONTAL,
    order: CornerRoundingOrder = CornerRoundingOrder.FIRST
): RoundedCornerShape =
    when {
      // Horizontal rounds one edge's pair of corners: FIRST gives the top corners and LAST the
      // bottom. Vertical rounds a side: FIRST gives the start corners and LAST the end.
      axis == Axis.HORIZONTAL && order == CornerRoundingOrder.FIRST -> {
        RoundedCornerShape(
            topStart = radius,
            topEnd = radius,
            bottomEnd = 0.dp,
            bottomStart = 0.dp)
      }
      axis == Axis.HORIZONTAL && order == CornerRoundingOrder.LAST -> {
        RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = radius,
            bottomStart = radius)
      }
      axis == Axis.VERTICAL && order == CornerRoundingOrder.FIRST -> {
        RoundedCornerShape(
            topStart = radius,
            topEnd = 0.dp,
            bottomEnd = 0.dp,
            bottomStart = radius)
      }
      axis == Axis.VERTICAL && order == CornerRoundingOrder.LAST -> {
        RoundedCornerShape(
            topStart = 0.dp,
            topEnd = radius,
            bottomEnd = radius,
            bottomStart = 0.dp)
      }
      else -> {
        // Any other combination yields a shape with all four corners square.
        RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp)
      }
    }

fun BottomRoundedCornerShape(radius: Dp) = RoundedCornerShape(
    bottomStart = radius,
    bottomEnd = radius,
)


@Composable
fun LogCompositions(msg: String) {
  // Does nothing in this build
}

val Context.isSmallDevice: Boolean
  get() {
    val heightPixels = resources.displayMetrics.heightPixels
    // The height is compared in raw pixels, not dp, and a height of exactly 2100 also counts as
    // small.
    return heightPixels <= 2100
  }

/**
 * Pixels are divided by density to get dp. Example: 2400 px at density 3.0 gives 800 dp.
 */
val Context.fullHeightInDp: Dp
  get() = with(resources.displayMetrics) { (heightPixels / density).dp }
