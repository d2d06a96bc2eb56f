/*
 * Shows a full-size rounded card that tells the user loading failed, with a tinted error image, a
 * message and an uppercase retry label stacked and centred. Only the retry label reacts to taps,
 * and it forwards them to the optional callback. The default arguments let the preview render the
 * card with no inputs.
 */
package com.ixrerex.android.fusion.utils.ui.composable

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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.utils.ui.composable.theme.AppTheme

@Composable
@Preview(showBackground = true)
fun ContentFailedLoading(
    paddingValues: PaddingValues = PaddingValues(),
    onClick: (() -> Unit)? = null,
) {
    // The radius is read once here and reused as the background shape, so the card's corners
    // follow this dimension resource.
    val radius = dimensionResource(R.dimen.radiusSmall)

    // Padding comes before background in the modifier chain, so the coloured card is inset by the
    // caller's padding instead of drawing underneath it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .background(
                colorResource(R.color.flightCardBackground), RoundedCornerShape(radius)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val verticalSpacingMedium = dimensionResource(R.dimen.spacing_medium)
        val verticalSpacingSmall = dimensionResource(R.dimen.spacing_small_normal)
        // Size is applied before padding, so the top spacing is taken out of the fixed image size
        // and shrinks the drawn icon rather than adding space above it.
        Image(
            painter = painterResource(id = R.drawable.ic_error_general),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.failure_widget_image_size))
                .padding(top = verticalSpacingMedium),
            colorFilter = ColorFilter.tint(colorResource(R.color.category8Color))
        )

        Text(
            text = stringResource(R.string.chs_emptyState_tryAgain_message),
            modifier = Modifier.padding(vertical = verticalSpacingSmall),
            style = AppTheme.typography.bodyTextFont,
        )

        // Padding is applied before clickable, so the bottom spacing lies outside the touch area
        // and only the text itself responds.
        Text(
            text = stringResource(R.string.chs_emptyState_tryAgain).uppercase(),
            modifier = Modifier
                .padding(bottom = verticalSpacingMedium)
                .clickable {
                    // With no callback supplied the label still takes the tap but nothing happens.
                    onClick?.let { it() }
                },
            style = AppTheme.typography.bodyTextBoldFont.copy(color = colorResource(R.color.category8Color))
        )
    }
}
