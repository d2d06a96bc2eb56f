/*
 * Supplies theme colours, typography and spaces to composable content through composition locals,
 * and the AppTheme object reads the values back from the nearest provider above the caller.
 */
package com.ixrerex.android.fusion.core.ui.compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.ReadOnlyComposable

object AppTheme {
    val colors: CustomColors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val typography: CustomTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val spaces: CustomSpaces
        @Composable
        @ReadOnlyComposable
        get() = LocalSpaces.current
}

/** Provides the app's colours, typography and spaces to [content]. */
@Composable
fun AppTheme(
    colors: CustomColors = lightColors(),
    typography: CustomTypography = CustomTypography(),
    spaces: CustomSpaces = CustomSpaces(),
    content: @Composable () -> Unit,
) {
    // One CustomColors instance survives recomposition and its fields are overwritten from colors,
    // so a changed colour updates only that field's readers instead of replacing the static local.
    val rememberedColors = remember { colors.copy() }.apply { updateColorsFrom(colors) }
    CompositionLocalProvider(
        LocalColors provides rememberedColors,
        LocalTypography provides typography,
        LocalSpaces provides spaces,
    ) {
        MaterialTheme(content = content)
    }
}
