/*
 * Names the two layout directions, vertical and horizontal.
 */
package com.ixrerex.android.fusion.utils.ui.composable

public enum class Axis {
    VERTICAL,
    HORIZONTAL,
}
