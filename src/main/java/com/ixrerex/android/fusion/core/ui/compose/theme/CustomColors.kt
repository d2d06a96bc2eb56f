/*
 * Holds the theme colours as Compose snapshot state, so composables reading a colour recompose
 * when it changes. Fields are written only inside the class. copy builds a separate instance,
 * while updateColorsFrom writes another instance's values into this one in place. AppTheme relies
 * on this to keep one remembered object whose fields follow its colors argument.
 */
package com.ixrerex.android.fusion.core.ui.compose.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

class CustomColors(
    primary: Color,
    secondary: Color,
    tertiary: Color,
    text: Color,
    textInverted: Color,
    background: Color,
    appBarContainer: Color,
    surface: Color,
    divider: Color,
    button: Color,
    placeholder: Color,
    loading: Color,
    isLight: Boolean,
) {
    /**
     * Each property has its own mutable state, so a write invalidates only readers of that
     * property; the private setters leave updateColorsFrom as the only writer.
     */
    var primary by mutableStateOf(primary)
        private set
    var secondary by mutableStateOf(secondary)
        private set
    var tertiary by mutableStateOf(tertiary)
        private set
    var text by mutableStateOf(text)
        private set
    var textInverted by mutableStateOf(textInverted)
        private set
    var background by mutableStateOf(background)
        private set
    var appBarContainer by mutableStateOf(appBarContainer)
        private set
    var surface by mutableStateOf(surface)
        private set
    var divider by mutableStateOf(divider)
        private set
    var button by mutableStateOf(button)
        private set
    var placeholder by mutableStateOf(placeholder)
        private set
    var loading by mutableStateOf(loading)
        private set
    var isLight by mutableStateOf(isLight)
        private set

    /**
     * An omitted argument keeps this instance's current value; the result gets new state holders,
     * so later updates to either instance leave the other unchanged.
     */
    @Suppress("LongParameterList")
    fun copy(
        primary: Color = this.primary,
        secondary: Color = this.secondary,
        tertiary: Color = this.tertiary,
        text: Color = this.text,
        textInverted: Color = this.textInverted,
        background: Color = this.background,
        appBarContainer: Color = this.appBarContainer,
        surface: Color = this.surface,
        divider: Color = this.divider,
        button: Color = this.button,
        placeholder: Color = this.placeholder,
        loading: Color = this.loading,
        isLight: Boolean = this.isLight,
    ): CustomColors = CustomColors(
        primary,
        secondary,
        tertiary,
        text,
        textInverted,
        background,
        appBarContainer,
        surface,
        divider,
        button,
        placeholder,
        loading,
        isLight,
    )

    /**
     * Assigning an equal value leaves readers untouched, since mutableStateOf compares by
     * structural equality by default; all thirteen fields, isLight included, are copied.
     */
    fun updateColorsFrom(other: CustomColors) {
        primary = other.primary
        secondary = other.secondary
        tertiary = other.tertiary
        text = other.text
        textInverted = other.textInverted
        surface = other.surface
        background = other.background
        appBarContainer = other.appBarContainer
        divider = other.divider
        button = other.button
        placeholder = other.placeholder
        loading = other.loading
        isLight = other.isLight
    }
}
