/*
 * Draws the loading skeleton for the inspire-me widget: a full-width column of fixed widget height
 * holding one row of two equal, shimmering, rounded blocks. The outer function sets the top
 * padding and the height. The row function builds the blocks and gives both the same animated
 * shimmer brush, so they animate together. Both functions can also be previewed.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.core.ui.compose.util.animatedShimmer

@Composable
@Preview(showBackground = true)
fun InspireMeWidgetPlaceholder() {
    // The spacedBy arrangement adds no gap while the column holds only one row.
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.spacing_normal))
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.inspire_me_widget_height)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_normal))
    ) {
        InspireMeWidgetPlaceholderRow()
    }
}

@Composable
@Preview(showBackground = true)
fun InspireMeWidgetPlaceholderRow() {
    val spacingLarge = dimensionResource(R.dimen.spacing_large)
    val spacingNormal = dimensionResource(R.dimen.spacing_normal)
    val radiusSmall = dimensionResource(R.dimen.radiusSmall)
    val itemHeight = dimensionResource(R.dimen.inspire_me_widget_item_height)
    // Made once per composition and reused by both blocks so their shimmer stays in step.
    val brush = animatedShimmer()
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(spacingNormal)
    ) {
        // Equal weights give each block half the row width left after the spacingNormal gap. clip
        // comes before background so the shimmer is painted inside the rounded corners.
        Spacer(
            modifier =
            Modifier
                .fillMaxWidth()
                .weight(1F)
                .height(itemHeight)
                .clip(RoundedCornerShape(radiusSmall))
                .background(brush)
        )
        Spacer(
            modifier =
            Modifier
                .fillMaxWidth()
                .weight(1F)
                .height(itemHeight)
                .clip(RoundedCornerShape(radiusSmall))
                .background(brush)
        )
    }
}
