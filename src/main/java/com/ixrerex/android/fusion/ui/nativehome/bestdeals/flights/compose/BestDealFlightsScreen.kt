/*
 * Renders the best-deal flight offers for one route with Jetpack Compose: a header with the
 * route's city names, a disclaimer and a colour legend, then a scrollable list with one row per
 * deal. The list state supplies the deals, the view model, the selection callback and the
 * analytics logger, and these are passed down to the header and the list. Each row shows the
 * formatted departure date, a price badge tinted by deal type, an optional low-seat hint and a
 * select action that hands the deal to the callback. On first display the list scrolls once so the
 * top-ranked deal sits near the top.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.analytics.loggers.chs.BestDealsAnalyticsLogger
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDealCharges
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDealType
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.typeAsEnum
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.utils.BestDealsDateTimeFormatter
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.utils.getCurrencySymbolByCode
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.utils.getPriceToShow
import com.ixrerex.android.fusion.utils.getLastWord

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private val lowFareColorId = R.color.category8Color
private val offerColorId = R.color.category3Color

/**
 * Returns null and emits nothing when the deal list is null or empty, so the header never shows
 * without rows and FlightsList always receives a non-empty list. The route title takes its origin
 * and destination from the first deal only, and the view model turns each code into a city name.
 */
@Composable
fun BestDealFlightScreen(state: BestDealFlightListState): Unit? = state.bestDeals?.takeIf { it.isNotEmpty() }?.let { flightsList ->
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            text = stringResource(
                R.string.best_deals_flight_from_to_label,
                state.viewModel.getCityNameByIataCode(flightsList.first().from),
                state.viewModel.getCityNameByIataCode(flightsList.first().to)
            )
        )
        FlightsList(
            list = flightsList,
            onBestDealSelected = state.onBestDealSelected,
            analyticsLogger = state.analyticsLogger
        )
    }
}

@Composable
private fun Header(text: String) {
    Column(
        modifier = Modifier.padding(dimensionResource(id = R.dimen.spacing_large)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = text,
            style = AppTheme.typography.headlineTextHighlightFont.copy(
                color = Color.Black,
                textAlign = TextAlign.Start
            ),
            modifier = Modifier.padding(
                bottom = dimensionResource(
                    id = R.dimen.spacing_normal
                )
            )
        )
        Text(
            text = stringResource(R.string.best_deals_disclaimer),
            style = AppTheme.typography.smallTextFont.copy(
                color = colorResource(id = R.color.primaryLightBlack),
                textAlign = TextAlign.Start
            ),
            modifier = Modifier.padding(
                bottom = dimensionResource(
                    id = R.dimen.spacing_large_extra
                )
            )
        )

        Legend()
    }
}


/**
 * The legend colours must stay in step with HighlightedPrice: category8 marks LOW deals and
 * category3 marks BEST deals. REGULAR deals have no legend entry because their badge has a
 * transparent background.
 */
@Composable
private fun Legend() {
    Row(
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        LegendItem(
            colorResource(id = R.color.category8Color),
            stringResource(id = R.string.best_deals_legend_offer_low)
        )
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_xxxxlarge_extra)))
        LegendItem(
            colorResource(id = R.color.category3Color),
            stringResource(id = R.string.best_deals_legend_offer_best)
        )
    }
}

@Composable
private fun LegendItem(color: Color, text: String) {
    Row(
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        // The coloured dot is a circle sized by the spacing_xnormal dimension.
        Box(
            Modifier
                .size(dimensionResource(id = R.dimen.spacing_xnormal))
                .background(color = color, shape = CircleShape)
        )

        Text(
            text = text, style = AppTheme.typography.smallTextFont.copy(
                color = colorResource(id = R.color.primaryLightBlack),
                textAlign = TextAlign.Start
            ), modifier = Modifier.padding(start = dimensionResource(id = R.dimen.spacing_small))
        )
    }
}

/**
 * Owns the scroll state and ranks the deals to decide where the first scroll lands. Every deal
 * needs at least one charge, because the ranking reads charges.first(), which throws on an empty
 * list.
 */
@Composable
private fun FlightsList(
    list: List<BestDeal>,
    onBestDealSelected: (BestDeal) -> Unit,
    analyticsLogger: BestDealsAnalyticsLogger
) {
    val state = rememberLazyListState()

    // Saved across recreation, so the one-time scroll is not repeated after a configuration
    // change. The scroll position itself is kept by rememberLazyListState.
    val isScrolled = rememberSaveable { mutableStateOf(false) }
    // Deals rank first by type, in the enum's declaration order, and then by the amount of their
    // first charge. indexOf returns the first position equal to the winner. Example: with two
    // deals of the same type priced 120 and 95, the deal priced 95 wins.
    val lowestFareBestDealIndex = list.indexOf(
        list.minWithOrNull(
            compareBy(
                { it.typeAsEnum },
                { it.charges.first().amount }
            )
        )
    )

    // Scrolls once so that the lowest fare deal is visible near the top of the list
    LaunchedEffect(Unit) {
        // Runs the scroll on the main dispatcher inside the effect's coroutine.
        withContext(Dispatchers.Main) {
            // A winner at index 0 is already at the top, so nothing scrolls and the flag stays
            // false. The check simply skips again if the effect reruns.
            if (!isScrolled.value && lowestFareBestDealIndex != 0) {
                state.scrollToItem(
                    index = when {
                        // Targets the row before the winner so one earlier row stays visible above
                        // it. A winner at index 5 scrolls to index 4.
                        lowestFareBestDealIndex > 0 -> lowestFareBestDealIndex - 1
                        else -> lowestFareBestDealIndex
                    }
                )
                isScrolled.value = true
            }
        }
    }

    // Uses the same state object as the effect above, which is how the one-time scroll moves this
    // list.
    LazyColumn(
        modifier = Modifier.wrapContentHeight(),
        state = state
    ) {

        itemsIndexed(list) { index, bestDeal ->
            // The row's state logs the selection with the row's position before handing the deal on.
            BestDealFlightItem(FlightsListItemState(bestDeal, analyticsLogger, index, onBestDealSelected))
        }
    }
}

@Composable
@Preview(showBackground = true)
internal fun BestDealFlightItem(
    @PreviewParameter(BestDealPreviewParameterProvider::class) state: BestDealFlightItemState
) {
    Column(
        modifier = Modifier.padding(start = dimensionResource(id = R.dimen.spacing_large)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween spreads the three children across the row: the date at the start, the price
        // column between and the select action at the end. The 70dp minimum height keeps rows even
        // when a deal has no low-availability hint.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 70.dp)
                .padding(
                    top = dimensionResource(id = R.dimen.spacing_xnormal),
                    bottom = dimensionResource(id = R.dimen.spacing_small)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DepartureDate(
                style = AppTheme.typography.bodyTextFont.copy(
                    color = colorResource(id = R.color.primaryLightBlack),
                    textAlign = TextAlign.Center
                ),
                departureDateTime = state.bestDeal.departureDateTime,
            )
            Price(state.bestDeal)

            Row(
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only this label is clickable. The arrow icon and the rest of the row do not
                // react to taps.
                Text(
                    modifier = Modifier.clickable { state.onBestDealSelected(state.bestDeal) },
                    text = stringResource(id = R.string.fusion_bestDealFlight_item_select_btn),
                    style = AppTheme.typography.bodyTextHighlightFont.copy(
                        color = colorResource(id = R.color.category8Color),
                        textAlign = TextAlign.Center,
                    )
                )

                Icon(
                    painter = painterResource(R.drawable.ar_navigate_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = dimensionResource(id = R.dimen.spacing_large))
                        .requiredSize(25.dp),
                    tint = colorResource(id = R.color.category8Color)
                )
            }

        }
        // A full-width strip with the spacing_minimum height, drawn below each row as a divider.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.spacing_minimum))
                .background(colorResource(id = R.color.grayedButton))
        )
    }
}

@Composable
private fun Price(deal: BestDeal) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .width(90.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HighlightedPrice(deal.typeAsEnum, deal.charges.first())

        if (deal.isLowAvailability) {
            // The seat count is converted to Int because the plural lookup needs an integer
            // quantity.
            LowAvailabilityHint(
                style = AppTheme.typography.subheadTextFont.copy(
                    color = colorResource(
                        id = R.color.primaryLightBlack
                    ), textAlign = TextAlign.Center
                ), remainingSeats = deal.availability.toInt()
            )
        }
    }
}


/**
 * remainingSeats both selects the plural form and fills the format argument. For example, 1 picks
 * the singular wording and 3 the plural, and each inserts its number.
 */
@Composable
private fun LowAvailabilityHint(
    modifier: Modifier = Modifier, style: TextStyle, remainingSeats: Int
) {
    Text(
        text = pluralStringResource(
            R.plurals.low_availability_plurals, remainingSeats, remainingSeats
        ), style = style, modifier = modifier
    )
}

@Composable
private fun HighlightedPrice(type: BestDealType, charges: BestDealCharges) {
    Box(
        modifier = Modifier.background(
            color = when (type) {
                BestDealType.REGULAR -> Color.Transparent
                BestDealType.BEST -> colorResource(id = R.color.category3Color)
                BestDealType.LOW -> colorResource(id = R.color.category8Color)
            }, shape = RoundedCornerShape(dimensionResource(id = R.dimen.widget_image_corner_radius))
        ), contentAlignment = Alignment.TopStart
    ) {
        // The currency code is turned into a symbol before the amount is formatted with it.
        val currencySymbol = getCurrencySymbolByCode(charges.currency)

        Text(text = charges.amount.getPriceToShow(currencySymbol), modifier = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.spacing_small_normal),
            vertical = dimensionResource(id = R.dimen.spacing_tiny)
        ), style = AppTheme.typography.headlineTextHighlightFont.copy(
            color = when (type) {
                BestDealType.REGULAR -> colorResource(id = R.color.primaryLightBlack)
                else -> colorResource(
                    id = R.color.primaryWhite
                )
            }, textAlign = TextAlign.Center
        )
        )
    }
}

@Composable
private fun DepartureDate(
    modifier: Modifier = Modifier, style: TextStyle, departureDateTime: String
) {
    val date = BestDealsDateTimeFormatter.getFormattedDateTime(departureDateTime)

    // Everything before the last word is shown in semi-bold
    val currentFocusWordIndex = date.indexOf(date.getLastWord())
    // Splits the formatted date at the start of the last word. Example: if the text is "A B C" and
    // getLastWord returns "C", the index is 4, so "A B " becomes the semi-bold part and "C" stays
    // plain.
    val dateToDisplay = date.take(currentFocusWordIndex) to date.substring(currentFocusWordIndex)

    Text(
        text = buildAnnotatedString {
            withStyle(style = SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append(dateToDisplay.first)
            }
            append(dateToDisplay.second)
        }, modifier = modifier, style = style
    )
}
