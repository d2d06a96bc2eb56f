/*
 * Draws a full-size failure panel with a tinted error image, a retry message and an uppercase
 * retry label that runs the optional onClick callback. All spacing, colours and fonts come from
 * AppTheme. The caller's padding is applied before the rounded surface background.
 */
package com.ixrerex.android.fusion.core.ui.compose.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.ixrerex.android.fusion.core.R
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme

/**
 * Every parameter has a default, so the Preview can render it with no arguments. When onClick is
 * null, the label still takes taps but does nothing.
 */
@Composable
@Preview(showBackground = true)
fun ContentFailedLoading(
    values: PaddingValues = PaddingValues(),
    onClick: (() -> Unit)? = null
) {

    val radiusSmall = AppTheme.spaces.radiusSmall
    val extraMedium = AppTheme.spaces.extraMedium
    val normal = AppTheme.spaces.normal

    // Padding comes before background, so the surface colour and rounded corners fill only the
    // inset area, not the caller's padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
            .background(
                color = AppTheme.colors.surface,
                shape = RoundedCornerShape(radiusSmall)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The image is decorative, so contentDescription is null. The top padding sits inside the
        // fixed size, which shrinks the drawn icon.
        Image(
            painter = painterResource(R.drawable.ic_error_general),
            contentDescription = null,
            modifier = Modifier
                .size(AppTheme.spaces.failureImageSize)
                .padding(top = extraMedium),
            colorFilter = ColorFilter.tint(color = AppTheme.colors.secondary)
        )

        Text(
            text = stringResource(R.string.chs_emptyState_tryAgain_message),
            modifier = Modifier
                .padding(
                    vertical = normal
                ),
            style = AppTheme.typography.bodyTextFont
        )

        // The localized label is uppercased at runtime. Clickable comes after the bottom padding,
        // so only the text area, not that padding, responds to taps.
        Text(
            text = stringResource(R.string.chs_emptyState_tryAgain).uppercase(),
            modifier = Modifier
                .padding(
                    bottom = extraMedium
                )
                .clickable { onClick?.invoke() },
            style = AppTheme.typography.bodyTextBoldFont.copy(
                color = AppTheme.colors.secondary
            )
        )
    }
}
