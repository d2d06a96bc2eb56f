package com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsBestDealsWdigetPlaceholderKt {
    // Three item placeholders shown while best deals are loading
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        repeat(3) {
            // The count is fixed at three; it does not depend on how many deals later arrive.
            BestDealsWidgetItemPlaceHolder()
        }
    }
}
