/*
 * Renders a loading skeleton for the inspire-me destination list: a non-scrolling list that shows
 * the real category subtitle followed by one placeholder card. The card is a rounded column with a
 * shimmering image block on top, then InspireMeSubItemPlaceHolder's padded column of shimmering
 * bars for a title and three text lines. Each placeholder composable creates its own
 * animatedShimmer brush and paints all of its blocks with it. Every size, radius and colour comes
 * from a dimension or colour resource.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.core.ui.compose.util.animatedShimmer
import com.ixrerex.android.fusion.core.ui.compose.util.scrollEnabled
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.InspireMeCategory

@Composable
fun InspireMePlaceholder(currentCategory: InspireMeCategory) {
    LazyColumn(
        modifier = Modifier.scrollEnabled(false),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The subtitle uses the actual currentCategory, so only the card area is a placeholder.
        // Exactly two items are emitted, one subtitle and one card, however many destinations
        // later load.
        item {
            InspireMeSubtitle(currentCategory = currentCategory)
        }
        item {
            InspireMeItemPlaceHolder()
        }
    }
}

@Composable
@Preview(showBackground = true)
fun InspireMeItemPlaceHolder() {
    val verticalPadding = dimensionResource(id = R.dimen.spacing_normal)
    val roundedCorner = dimensionResource(id = R.dimen.radiusLarge)
    val shimmerBrush = animatedShimmer()

    // Modifier order matters here: padding comes before clip, so the vertical spacing stays
    // outside the card, and clip comes before background, so the card colour is confined to the
    // rounded shape.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(vertical = verticalPadding)
            .clip(RoundedCornerShape(roundedCorner))
            .background(colorResource(id = R.color.flightCardBackground))
    ) {
        // Image Placeholder
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.inspire_me_item_tour_placeholder_image_height))
                .clip(RoundedCornerShape(roundedCorner, roundedCorner, 0.dp, 0.dp))
                .background(shimmerBrush)
        )

        // Sits below the image block. Only the image's top corners are rounded, so it follows the
        // card's upper edge and meets this text area with a straight seam.
        InspireMeSubItemPlaceHolder()
    }
}

@Composable
@Preview(showBackground = true)
fun InspireMeSubItemPlaceHolder() {
    val horizontalPadding = dimensionResource(id = R.dimen.spacing_large)
    val verticalPadding = dimensionResource(id = R.dimen.spacing_normal)
    // This small vertical gap is used only around the second text bar, spacing it from the first
    // and third bars, which have no padding of their own.
    val verticalPaddingSmall = dimensionResource(id = R.dimen.spacing_small)
    val textRoundedCorner = dimensionResource(id = R.dimen.radiusSmall)
    val textHeight = dimensionResource(id = R.dimen.inspire_me_item_tour_placeholder_text_height)
    // One brush instance is shared by all four bars below, so they draw the same shimmer gradient.
    val shimmerBrush = animatedShimmer()

    // Height follows the children's largest intrinsic height instead of stretching, and the
    // padding is applied inside that measured box.
    Column(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
    ) {
        // Title Placeholder
        Spacer(
            modifier = Modifier
                .padding(bottom = verticalPadding)
                .width(dimensionResource(id = R.dimen.inspire_me_item_tour_placeholder_title_width))
                .height(dimensionResource(id = R.dimen.inspire_me_item_tour_placeholder_title_height))
                .clip(RoundedCornerShape(textRoundedCorner))
                .background(shimmerBrush)
        )

        // Text Placeholder 1
        Spacer(
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.inspire_me_item_tour_placeholder_upper_text_width))
                .height(textHeight)
                .clip(RoundedCornerShape(textRoundedCorner))
                .background(shimmerBrush)
        )

        // Text Placeholder 2
        Spacer(
            modifier = Modifier
                .padding(vertical = verticalPaddingSmall)
                .width(dimensionResource(id = R.dimen.inspire_me_item_tour_placeholder_middle_text_width))
                .height(textHeight)
                .clip(RoundedCornerShape(textRoundedCorner))
                .background(shimmerBrush)
        )

        // Text Placeholder 3
        Spacer(
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.inspire_me_item_tour_placeholder_bottom_text_width))
                .height(textHeight)
                .clip(RoundedCornerShape(textRoundedCorner))
                .background(shimmerBrush)
        )
    }
}
