/*
 * Draws one destination card for the inspire-me screen: an image loaded from the destination's URL
 * on top, then a row with the title, a two-line abstract and a learn-more link beside a booking
 * button. ItemDestination builds the card and hands its two callbacks down: onReadMoreClicked goes
 * to InspireMeSubItem and onGetFlightClicked to GetFlightButton. No state is kept here. Everything
 * shown comes from the ItemDestinationState passed in, plus resources.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme
import com.ixrerex.android.fusion.core.ui.compose.util.HalfRoundedCornerShape
import com.ixrerex.android.fusion.core.ui.compose.util.RemoteImage
import com.ixrerex.android.fusion.core.ui.compose.util.noRippleClick
import okhttp3.Headers

/**
 * Header name attached to every image request made by this card; its value is read from the
 * tenantId string resource.
 */
private const val TENANT_ID_HEADER = "x-mtt-tenant-id"

/**
 * Callers own all state and navigation; this composable only forwards taps through the two
 * lambdas.
 */
@Composable
fun ItemDestination(
    state: ItemDestinationState,
    onReadMoreClicked: () -> Unit,
    onGetFlightClicked: () -> Unit
) {
    val context = LocalContext.current
    val paddingLarge = dimensionResource(id = R.dimen.spacing_large)
    val paddingNormal = dimensionResource(id = R.dimen.spacing_normal)
    // radiusSize is shared by the card border and the image clip, so changing it moves both corner
    // curves together.
    val radiusSize = dimensionResource(id = R.dimen.radiusLarge)
    // Padding comes before border, so the top gap sits outside the drawn outline rather than
    // inside the card.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(top = paddingLarge)
            .border(
                width = dimensionResource(id = R.dimen.inspire_me_destination_card_border_width),
                color = colorResource(id = R.color.notAvailableSeat_color),
                shape = RoundedCornerShape(size = radiusSize)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image has a fixed height from resources and fills the card width, so cards keep the
        // same image height whatever the source image's aspect ratio.
        RemoteImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    height = dimensionResource(id = R.dimen.inspire_me_item_tour_placeholder_image_height)
                )
                .clip(HalfRoundedCornerShape(radius = radiusSize)),
            contentDescription = null,
            placeHolder = R.drawable.con_ic_default_trip,
            data = state.destination.imageUrl,
            // The image host expects the tenant id in the request headers
            headers = Headers.of(
                TENANT_ID_HEADER,
                LocalContext.current.getString(R.string.tenantId)
            ),
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = paddingLarge,
                    vertical = paddingNormal
                ),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In a Row, weighted children are measured after unweighted ones. The button therefore
            // keeps its natural width and this column takes what is left, with its end padding as
            // the gap before the button.
            InspireMeSubItem(
                state = state,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(end = paddingLarge),
                onReadMoreClicked = onReadMoreClicked
            )
            GetFlightButton(onClick = onGetFlightClicked)
        }
    }
}

/**
 * The caller's modifier is applied to the outer Column only; each Text builds its own modifier.
 */
@Composable
fun InspireMeSubItem(
    state: ItemDestinationState,
    modifier: Modifier = Modifier,
    onReadMoreClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No maxLines is set on the title, so a long title wraps and pushes the abstract and link
        // down.
        Text(
            text = state.title,
            style = AppTheme.typography.bodyTextHighlightFont.copy(
                color = colorResource(id = R.color.primaryDark)
            ),
        )
        // Capped at two lines with an ellipsis, so long abstracts never grow the card beyond the
        // title's height plus two lines.
        Text(
            text = state.abstract,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            style = AppTheme.typography.smallTextFont.copy(
                color = colorResource(id = R.color.tvpt_darkish_grey)
            ),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // Padding is applied before noRippleClick, so the bottom padding is outside the tappable
        // area; only the text itself responds.
        Text(
            modifier = Modifier
                .padding(bottom = AppTheme.spaces.medium)
                .noRippleClick(onClick = onReadMoreClicked),
            text = stringResource(id = R.string.inspire_me_card_learn_more),
            color = colorResource(id = R.color.category2Color),
            style = AppTheme.typography.smallTextFont
        )
    }
}

@Composable
fun GetFlightButton(onClick: () -> Unit) {
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.radiusExtraLarge))
    // clickable is the first modifier, so taps anywhere in the Row's measured bounds trigger
    // onClick, including the padding around the text and icon.
    Row(
        modifier = Modifier
            .clickable { onClick.invoke() }
            .wrapContentWidth()
            .height(height = dimensionResource(id = R.dimen.inspire_me_destination_get_flight_button_height))
            .background(
                color = colorResource(id = R.color.category3Color),
                shape = shape,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        Text(
            text = stringResource(id = R.string.inspire_me_card_book),
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.spacing_large),
                end = dimensionResource(id = R.dimen.spacing_xnormal)
            ),
            style = AppTheme.typography.bodyTextBoldFont.copy(
                color = colorResource(id = R.color.category6Color)
            ),
        )
        // requiredSize ignores the incoming constraints, so the icon keeps its resource size even
        // if the button height resource is set smaller.
        Icon(
            painter = painterResource(id = R.drawable.ic_aircaft),
            modifier = Modifier
                .padding(end = dimensionResource(id = R.dimen.spacing_large))
                .requiredSize(dimensionResource(id = R.dimen.inspire_me_destination_get_flight_icon_size)),
            contentDescription = null,
            tint = colorResource(id = R.color.category6Color)
        )
    }
}
