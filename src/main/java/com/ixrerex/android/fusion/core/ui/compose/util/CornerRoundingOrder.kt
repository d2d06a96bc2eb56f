/*
 * Two-value choice, FIRST or LAST, for the corner rounding order.
 */
package com.ixrerex.android.fusion.core.ui.compose.util

enum class CornerRoundingOrder {
    FIRST, LAST
}
