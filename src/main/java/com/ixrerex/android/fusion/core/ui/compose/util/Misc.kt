/*
 * Shared Compose building blocks styled from AppTheme: a card, filled or outlined buttons,
 * search-form fields with a label, a radio option row, a divider and a three-item arrangement.
 * Both button variants render through DefaultButton, and the search widgets use SearchDescription
 * for their label text. The arrangement hands its work to placeResponsivelyBetween, which asks
 * calculateGapSize for one gap after each child, walks the children in order and mirrors the
 * positions for right-to-left layouts.
 */
package com.ixrerex.android.fusion.core.ui.compose.util

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Places the first child at the start and the last at the end, and centres the middle child when
 * the first child leaves room for that. The gap list holds three entries, so the layout assumes
 * exactly three children.
 */
val SpaceBetween3Responsively: Arrangement.HorizontalOrVertical =
    object : Arrangement.HorizontalOrVertical {
        // Zero, because the gaps between children come from calculateGapSize rather than from a
        // fixed spacing.
        override val spacing = 0.dp
        override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
            // Any direction other than left-to-right is laid out as left-to-right first, then
            // mirrored.
            if (layoutDirection == LayoutDirection.Ltr) placeResponsivelyBetween(totalSize, sizes, outPositions, false)
            else placeResponsivelyBetween(totalSize, sizes, outPositions, true)
        }
        // The vertical overload has no layout direction, so children are never mirrored here.
        override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
            placeResponsivelyBetween(totalSize, sizes, outPositions, false)
        }
        override fun toString() = "Arrangement#SpaceBetween3Responsively"
    }

@Composable
fun DefaultCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // The border takes its width from the theme stroke and its colour from the divider colour.
    val stroke = BorderStroke(width = AppTheme.spaces.defaultStroke, color = AppTheme.colors.divider)
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppTheme.spaces.radiusSmall),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.button,
            contentColor = Color.Transparent
        ),
        border = stroke
    ) {
        // The bottom padding is the medium space while the top and sides use the large space.
        Column(
            modifier = Modifier
                .padding(horizontal = AppTheme.spaces.large)
                .padding(
                    top = AppTheme.spaces.large,
                    bottom = AppTheme.spaces.medium
                ),
            content = content
        )
    }
}

@Composable
fun DefaultTextButton(outlined: Boolean = false, onClick: () -> Unit, text: String) {
    DefaultButton(
        onClick = onClick,
        outlined = outlined
    ) {
        // The label is upper-cased with the current locale, so case rules follow the device
        // language.
        Text(
            text = text.toUpperCase(Locale.current),
            style = AppTheme.typography.buttonTextFont
        )
    }
}

@Composable
fun DefaultIconButton(
    modifier: Modifier = Modifier,
    outlined: Boolean = false,
    onClick: () -> Unit,
    iconPosition: IconPosition = IconPosition.Trailing,
    icon: @Composable () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    DefaultButton(modifier = modifier, onClick = onClick, outlined = outlined) {
        // The icon goes before the content for Leading or after it for Trailing; the content
        // itself always appears.
        if (iconPosition == IconPosition.Leading) {
            icon()
        }
        content()
        if (iconPosition == IconPosition.Trailing) {
            icon()
        }
    }
}

@Composable
fun DefaultButton(
    modifier: Modifier = Modifier,
    outlined: Boolean = false,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    val color = AppTheme.colors.tertiary
    // By default the button is filled with tertiary and its content uses the button colour.
    // Outlined swaps the two colours. The border is always tertiary, so both variants keep the
    // same outline.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .height(AppTheme.spaces.defaultButtonHeight)
            .fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (outlined) AppTheme.colors.button else color,
            contentColor = if (outlined) color else AppTheme.colors.button
        ),
        border = BorderStroke(
            width = AppTheme.spaces.defaultStroke,
            color = color
        ),
        content = content
    )
}

@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    description: String,
    value: String? = null,
    placeholder: String = "",
    onSelected: (() -> Unit)? = null
) {
    // The whole column, label included, reacts to a click, and the click is ignored when
    // onSelected is null.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClick { onSelected?.invoke() }
    ) {
        SearchDescription(description)
        when {
            // A null or empty value shows the placeholder in the placeholder colour; otherwise the
            // value is shown in the normal text colour.
            value.isNullOrEmpty() -> Text(
                text = placeholder,
                style = AppTheme.typography.bodyTextFont.copy(
                    color = AppTheme.colors.placeholder,
                    textAlign = TextAlign.Start,
                )
            )
            else -> Text(
                text = value,
                style = AppTheme.typography.bodyTextFont.copy(
                    color = AppTheme.colors.text,
                    textAlign = TextAlign.Start
                )
            )
        }
    }
}

@Composable
fun SearchRadioButtonPicker(isSelected: Boolean, text: String, onClick: () -> Unit) {
    val secondary = AppTheme.colors.secondary

    // Clicking the row or the radio itself calls onClick. Selected and unselected use the same
    // secondary colour, so only the dot shows the state.
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.noRippleClick { onClick() }) {
        Box(modifier = Modifier.size(AppTheme.spaces.large), contentAlignment = Alignment.Center) {
            // Scaled to 0.9 and centred in a box one large space square. The interaction source is
            // remembered, so one instance is kept across recompositions.
            RadioButton(
                modifier = Modifier.scale(.9f),
                selected = isSelected,
                onClick = { onClick() },
                colors = RadioButtonDefaults.colors(
                    selectedColor = secondary,
                    unselectedColor = secondary
                ),
                interactionSource = remember { DisabledInteractionSource() }
            )
        }
        Spacer(modifier = Modifier.width(AppTheme.spaces.normal))
        SearchDescription(text)
    }
}

@Composable
fun SearchDescription(description: String) {
    // Serves as the label for SearchTextField and the option text for SearchRadioButtonPicker.
    Text(
        text = description,
        style = AppTheme.typography.subheadTextFont.copy(
            color = AppTheme.colors.secondary,
            textAlign = TextAlign.Start
        )
    )
}

fun placeResponsivelyBetween(
    totalSize: Int,
    size: IntArray,
    outPosition: IntArray,
    reversed: Boolean
) {
    val gapSizes = calculateGapSize(totalSize, size)
    var current = 0F
    size.forEachIndexed { index, itemSize ->
        outPosition[index] = current.roundToInt()
        // Each child's end plus the gap after it gives the next child's start. For totalSize 300
        // and sizes [50, 100, 40], the gaps are [50, 60, 0], so the positions are 0, 100 and 260.
        current += itemSize + gapSizes[index]
        // Mirroring maps start p to totalSize - p - size, which turns 0, 100, 260 into 250, 100, 0
        // in the example above.
        if (reversed) outPosition[index] = totalSize - outPosition[index] - itemSize
    }
}

// First gap centres the middle item where possible, second gap pushes the last item to the end.
private fun calculateGapSize(totalSize: Int, sizes: IntArray) = when (sizes.sum()) {
    // When the children fill the space exactly, no gaps are added and they sit packed. With sizes
    // [50, 100, 150] in 300, the other branch would give gaps 50 and -50, and the second and third
    // children would overlap.
    totalSize -> listOf(0, 0, 0)
    else -> {
        // Integer division. With 300 and [50, 100, 40], the offset is 150 - 50 - 50 = 50, which
        // centres the middle child. With a first child of 160, the value drops below zero and is
        // clamped to 0, so the middle child follows the first directly.
        val offset = max((totalSize / 2) - (sizes[1] / 2) - sizes.first(), 0)
        // This is the space left after the children and the first gap, so the last child ends at
        // totalSize. In the example it is 300 - 190 - 50 = 60.
        val calc = totalSize - sizes.sum() - offset
        listOf(offset, calc, 0)
    }
}

@Composable
fun DefaultDivider() {
    // Black at 10% alpha, so the line takes on the tint of whatever it sits on.
    Divider(thickness = AppTheme.spaces.defaultStroke, color = Color.Black.copy(alpha = .1F))
}
