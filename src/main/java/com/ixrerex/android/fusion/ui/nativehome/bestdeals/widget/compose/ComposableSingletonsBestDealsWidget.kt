/*
 * Holds composable lambdas that are built once and reused: one draws the best-deals placeholder,
 * and two identical lazy-item lambdas add a horizontal gap sized by spacing_normal.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.ixrerex.android.fusion.R

object ComposableSingletonsBestDealsWidgetKt {
    /**
     * Takes no arguments, so this single instance can be shared.
     */
    internal val lambda_1: @Composable () -> Unit = {
        BestDealsWidgetPlaceholder()
    }

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(dimensionResource(R.dimen.spacing_normal)))
    }

    /**
     * Same spacer as lambda_2, held as a separate instance.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(dimensionResource(R.dimen.spacing_normal)))
    }
}
