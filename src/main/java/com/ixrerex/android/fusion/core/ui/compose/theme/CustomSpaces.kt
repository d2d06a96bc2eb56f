/*
 * Defines the dimension scale as a data class in which every value has a default, so
 * CustomSpaces() alone gives the full scale and copy can change single entries. The composition
 * local falls back to such a default instance when no provider supplies one. Because it is a
 * static local, providing a new value recomposes all content below the provider, not only the
 * readers.
 */
package com.ixrerex.android.fusion.core.ui.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The spacing, radius and size scale that AppTheme.spaces hands to the composables. */
data class CustomSpaces(
    val none: Dp = 0.dp,
    val small: Dp = 4.dp,
    val medium: Dp = 8.dp,
    val normal: Dp = 12.dp,
    val extraMedium: Dp = 16.dp,
    val large: Dp = 20.dp,
    val extraLarge: Dp = 24.dp,
    val huge: Dp = 32.dp,
    val defaultStroke: Dp = 1.dp,
    val radiusExtraSmall: Dp = 2.dp,
    val radiusSmall: Dp = 4.dp,
    val radiusNormal: Dp = 8.dp,
    val radiusLarge: Dp = 16.dp,
    val largeImageHeight: Dp = 200.dp,
    val headerImageVerticalOffset: Dp = (-280).dp,
    val failureImageSize: Dp = 96.dp,
    val defaultButtonHeight: Dp = 48.dp,
    val animatedCityIconSize: Dp = 64.dp,
)

val LocalSpaces = staticCompositionLocalOf { CustomSpaces() }
