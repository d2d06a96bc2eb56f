/*
 * Draws a loading placeholder for the best deals widget: the real title text above a row that
 * holds a single card made of shimmer-filled blocks. BestDealsWidgetPlaceholder stacks
 * HeaderPlaceHolder over a LazyRow whose only item is BestDealsWidgetItemPlaceHolder. That item
 * paints its three blocks with one brush from animatedShimmer. Nothing is passed in and no state
 * is kept; every size, color and text comes from resources.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme
import com.ixrerex.android.fusion.core.ui.compose.util.animatedShimmer
import com.ixrerex.android.fusion.core.ui.compose.util.scrollEnabled

@Preview(showBackground = true)
@Composable
fun BestDealsWidgetPlaceholder() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderPlaceHolder()
        // The row holds exactly one item and is given scrollEnabled(false). Its start padding of
        // spacing_large matches the header's horizontal padding, so the card and the title line up
        // on the left.
        LazyRow(
            modifier = Modifier
                .scrollEnabled(false)
                .fillMaxWidth()
                .padding(start = dimensionResource(R.dimen.spacing_large)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            item {
                BestDealsWidgetItemPlaceHolder()
            }
        }
    }
}

@Composable
fun HeaderPlaceHolder() {
    val title = stringResource(R.string.best_deals_title)
    // The first positional argument of TextStyle.copy is the color, so this recolors the theme
    // font to primaryDark and centers it while keeping the font's other attributes.
    val style = AppTheme.typography.headlineTextHighlightFont.copy(colorResource(R.color.primaryDark), textAlign = TextAlign.Center)
    Text(
        text = title,
        style = style,
        modifier = Modifier
            .padding(bottom = dimensionResource(R.dimen.spacing_normal))
            .padding(horizontal = dimensionResource(R.dimen.spacing_large))
    )
}

@Preview(showBackground = true)
@Composable
fun BestDealsWidgetItemPlaceHolder() {
    val lowPadding = dimensionResource(R.dimen.spacing_small)
    val xNormalPadding = dimensionResource(R.dimen.spacing_xnormal)
    val radius = dimensionResource(R.dimen.radiusSmall)
    // The brush is read once and applied to all three blocks below, so they share the same
    // shimmer.
    val brush = animatedShimmer()
    // End padding leaves a gap after the card inside the row.
    Column(
        modifier = Modifier
            .padding(end = dimensionResource(R.dimen.spacing_normal))
    ) {
        // Clip comes before background, so the shimmer is painted only inside the rounded corners.
        Spacer(
            modifier = Modifier
                .width(dimensionResource(R.dimen.item_best_deal_widget_image_width))
                .height(dimensionResource(R.dimen.item_best_deal_widget_image_height))
                .clip(RoundedCornerShape(radius))
                .background(brush)
        )
        // Padding comes after the fixed height, so the top gap is taken out of that height and
        // left unpainted: a 24dp height with 8dp padding leaves a 16dp shimmer bar. Clip and
        // background follow the padding, so the gap stays clear.
        Spacer(
            modifier = Modifier
                .width(dimensionResource(R.dimen.item_best_deal_widget_placeholder_title_width))
                .height(dimensionResource(R.dimen.item_best_deal_widget_placeholder_title_height))
                .padding(top = xNormalPadding)
                .clip(RoundedCornerShape(radius))
                .background(brush)
        )
        // Built like the title bar, but with the smaller spacing_small gap taken from its height.
        Spacer(
            modifier = Modifier
                .width(dimensionResource(R.dimen.item_best_deal_widget_placeholder_subtitle_width))
                .height(dimensionResource(R.dimen.item_best_deal_widget_placeholder_subtitle_height))
                .padding(top = lowPadding)
                .clip(RoundedCornerShape(radius))
                .background(brush)
        )
    }
}
