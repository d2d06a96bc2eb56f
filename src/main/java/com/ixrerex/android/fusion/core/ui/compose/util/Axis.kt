/*
 * Enumerates exactly two orientation values, vertical and horizontal, without further behavior.
 */
package com.ixrerex.android.fusion.core.ui.compose.util

enum class Axis {
    VERTICAL,
    HORIZONTAL,
}
