/*
 * Defines the light palette and the composition local that carries the current CustomColors,
 * defaulting to that palette.
 */
@file:JvmName("ColorKt")

package com.ixrerex.android.fusion.core.ui.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

@Suppress("MagicNumber")
fun lightColors(): CustomColors = CustomColors(
    primary = Color(0xFF00D66C),
    secondary = Color(0xFF2800A0),
    tertiary = Color(0xFFFF3268),
    text = Color(0xFF1D1D1D),
    textInverted = Color(0xFFFFFFFF),
    background = Color(0xFFF4F4F4),
    appBarContainer = Color(0xFFF3E5D8),
    surface = Color(0xFFF7F7F7),
    divider = Color(0xFFCCCCCC),
    button = Color(0xFFFDFDFD),
    placeholder = Color(0xFF757575),
    loading = Color(0xFFD9D9D9),
    isLight = true,
)

/**
 * Static local: providing a different object recomposes everything below the provider.
 */
val LocalColors = staticCompositionLocalOf { lightColors() }
