/*
 * Renders the Inspire Me destinations screen: a Scaffold with a back-enabled app bar, a header
 * with an origin-airport filter card and the category title, and a body that switches between a
 * destination list, an empty view, a loading placeholder and a retry view. The content reads the
 * selected airport and the destinations from LiveData on `state.viewModel`. It turns the airport
 * into a list of airport codes through `state.airportsSearchHelper` and passes those codes to the
 * view model's `filter`. User actions go either to the caller's callbacks or back to
 * `viewModel.getDestinations`.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme
import com.ixrerex.android.fusion.core.ui.compose.util.AnimatedCityIcon
import com.ixrerex.android.fusion.core.ui.compose.util.ContentFailedLoading
import com.ixrerex.android.fusion.core.ui.compose.util.ContentWrapper
import com.ixrerex.android.fusion.core.ui.compose.util.DefaultAppBar
import com.ixrerex.android.fusion.core.ui.compose.util.DefaultCard
import com.ixrerex.android.fusion.core.ui.compose.util.SearchTextField
import com.ixrerex.android.fusion.core.ui.compose.util.noRippleClick
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.Destination
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.InspireMeCategory
import com.ixrerex.android.fusion.utils.firstUpperCase
import java.util.Locale

/**
 * Holds no state of its own; the read-more, back and filter taps are all passed up to the caller.
 */
@Composable
fun InspireMeDestinations(
    modifier: Modifier = Modifier,
    state: InspireMeDestinationListScreenState,
    onReadMoreClicked: (String, String, String) -> Unit,
    onBackPressed: () -> Unit,
    onFilterClicked: () -> Unit
) {

    // The Scaffold's inner padding is added to the caller's modifier so the content starts below
    // the app bar instead of under it.
    Scaffold(
        topBar = {
            DefaultAppBar(
                title = stringResource(R.string.inspire_me_title),
                onBackPressed = { onBackPressed() }
            )
        }
    ) { innerPadding ->

        InspireMeDestinationsContent(
            modifier = modifier.padding(innerPadding),
            state = state,
            onReadMoreClicked = onReadMoreClicked,
            onFilterClicked = onFilterClicked
        )
    }
}

/**
 * The main container that holds all destination elements. It holds the "From Airport" filter on the top,
 * the category title and the list of destinations below it
 */
@Composable
private fun InspireMeDestinationsContent(
    modifier: Modifier = Modifier,
    state: InspireMeDestinationListScreenState,
    onReadMoreClicked: (String, String, String) -> Unit,
    onFilterClicked: () -> Unit,
) {
    // `observeAsState` holds null until the LiveData emits, and recomposes this function on every
    // later emission.
    val selectedAirport = state.viewModel.selectedAirport.observeAsState()
    // Stays null while no airport is selected, so `filter` then receives null codes instead of an
    // empty list.
    val airportsListByDestination =
        selectedAirport.value?.let {
            state.airportsSearchHelper.getAirportsListByDestination(it.code)
        }

    // Recomposes when the view model publishes a new destinations list.
    val destinations = state.viewModel.destinations.observeAsState()
    // Two fallbacks lead to an empty list: destinations not yet emitted, or `filter` returning
    // null. Either one hides the airport filter and selects the empty branch below.
    val sortedDestinations = destinations.value?.let { currentDestinations ->
        state.viewModel.filter(currentDestinations, airportsListByDestination?.map { airport -> airport.code }) ?: emptyList()
    } ?: emptyList()

    // Read directly from the state object, not observed, so a category change only shows after
    // something else recomposes this function.
    val currentCategory = state.currentCategory
    // Picks the name in the device language and falls back to English. For example, with a German
    // locale and only an "en" entry, the English name is used. With neither entry the title is
    // null and the Text below shows an empty string.
    val categoryTitle = (currentCategory.name[Locale.getDefault().language]
        ?: currentCategory.name[Locale.ENGLISH.language])
        ?.firstUpperCase()

    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = dimensionResource(id = R.dimen.spacing_large)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The airport card animates in and out with the list. If the current filter leaves no
        // destinations, the card is hidden along with the list.
        AnimatedVisibility(visible = sortedDestinations.isNotEmpty()) {
            AirportFilter(
                modifier = Modifier.padding(top = AppTheme.spaces.large),
                airportsSearchHelper = state.airportsSearchHelper,
                selectedAirportTitle = selectedAirport.value?.localizedCityName,
                onClicked = onFilterClicked
            )
        }
        // Shown whatever the resource state is, so the title stays visible during loading and
        // failure.
        Text(
            text = categoryTitle ?: "",
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_xlarge)),
            style = AppTheme.typography.headlineTextHighlightFont.copy(color = colorResource(id = R.color.primaryDark))
        )

        // `viewModel.resourceState` decides which of the three slots is drawn. Inside the content
        // slot, the filtered list still decides between the list and the empty view.
        ContentWrapper(
            content = {
                if (sortedDestinations.isNotEmpty()) {
                    InspireMeDestinationList(
                        state = state,
                        destinations = sortedDestinations,
                        selectedAirportIataCode = selectedAirport.value?.code,
                        onReadMoreClicked = onReadMoreClicked
                    )
                } else {
                    // "View all" reloads the category with `byFilters = false`, while the failure
                    // retry below reloads with `byFilters = true`.
                    EmptyDestinationsList(
                        currentCategory = state.currentCategory,
                        onViewAllDestinationsClicked = {
                            state.viewModel.getDestinations(
                                category = state.currentCategory,
                                byFilters = false
                            )
                        }
                    )
                }

            },
            loading = { InspireMePlaceholder(currentCategory = state.currentCategory) },
            failure = {
                ContentFailedLoading(
                    onClick = {
                        state.viewModel.getDestinations(
                            category = state.currentCategory,
                            byFilters = true
                        )
                    }
                )
            },
            resourceState = state.viewModel.resourceState,
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_normal))
        )
    }
}

/**
 * Holds the same list-or-empty choice as the content slot above, so any change to that rule
 * applies to both.
 */
@Composable
private fun InspireMeDestinationWrapper(
    state: InspireMeDestinationListScreenState,
    destinations: List<Destination>,
    selectedAirportIataCode: String?,
    onReadMoreClicked: (String, String, String) -> Unit,
) {

    if (destinations.isNotEmpty()) {
        InspireMeDestinationList(
            state = state,
            destinations = destinations,
            selectedAirportIataCode = selectedAirportIataCode,
            onReadMoreClicked = onReadMoreClicked
        )
    } else {
        EmptyDestinationsList(
            state.currentCategory,
            onViewAllDestinationsClicked = {
                state.viewModel.getDestinations(
                    category = state.currentCategory,
                    byFilters = false
                )
            })
    }
}

/**
 * Empty view for the destinations list that appears when there are no destinations to show
 * due to selected filters for destinations.
 */
@Composable
private fun EmptyDestinationsList(currentCategory: InspireMeCategory, onViewAllDestinationsClicked: () -> Unit, modifier: Modifier = Modifier) {

    // Both the subtitle and the empty message sit in one column, so the category description stays
    // visible even when no destination matches.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // In this empty state the subtitle is drawn directly, because there is no LazyColumn to
        // host it as the list's first item.
        InspireMeSubtitle(currentCategory)

        // Together with the 7f spacer below, any spare height is split 3 to 7, which places the
        // message block nearer the top than the bottom.
        Spacer(modifier = Modifier.weight(3f))

        // Centred horizontally inside this column, while the outer column keeps the subtitle
        // aligned to the start.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = AppTheme.spaces.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon comes first and is separated from the message by the extra-large spacer.
            AnimatedCityIcon()

            Spacer(modifier = Modifier.height(AppTheme.spaces.extraLarge))

            Text(
                text = stringResource(R.string.inspire_me_emptyView_message_text),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodyTextFont
            )

            Spacer(modifier = Modifier.height(AppTheme.spaces.small))

            // The tap handler is on the text itself, not on a button, so only the text's own
            // bounds respond to taps.
            Text(
                modifier = Modifier
                    .noRippleClick { onViewAllDestinationsClicked() },
                text = stringResource(R.string.inspire_me_emptyView_viewAll_destinations_btn_text),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodyTextBoldFont.copy(color = colorResource(id = R.color.category2Color))
            )
        }
        // Takes the larger share of the spare height, so the message block sits in the upper part.
        Spacer(modifier = Modifier.weight(7f))
    }
}

/**
 * List of all the destinations according the result of the current filters applied.
 */
@Composable
fun InspireMeDestinationList(state: InspireMeDestinationListScreenState, destinations: List<Destination>, selectedAirportIataCode: String?, onReadMoreClicked: (String, String, String) -> Unit) {
    // The context is read once for the whole list and handed to each item, instead of every item
    // reading it.
    val context = LocalContext.current

    LazyColumn {
        // The subtitle is the first lazy item, so it scrolls away together with the destinations.
        item {
            InspireMeSubtitle(state.currentCategory)
        }

        // Each item receives its position in the filtered list and the selected airport code, or
        // null when no airport is selected.
        itemsIndexed(destinations) { index, destination ->
            InspireMeDestinationItem(
                state = state,
                destination = destination,
                index = index,
                selectedAirportIataCode = selectedAirportIataCode,
                context = context,
                onReadMoreClicked = onReadMoreClicked
            )
        }

    }
}

/**
 * The subtitle container. This subtitle depends on the current category selected
 */
@Composable
fun InspireMeSubtitle(currentCategory: InspireMeCategory) {
    // Uses the same device-language-then-English fallback as the category title, but reads the
    // description map. When neither entry exists, the subtitle shows an empty string.
    val destinationTitle = (currentCategory.description[Locale.getDefault().language]
        ?: currentCategory.description[Locale.ENGLISH.language])
        ?.firstUpperCase()

    // The bottom padding separates the subtitle from the first destination, or from the
    // empty-state message.
    Text(
        text = destinationTitle ?: "",
        modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.spacing_normal)),
        style = AppTheme.typography.bodyTextFont.copy(color = colorResource(id = R.color.primaryDark))
    )
}

/**
 * The origin airport filter. Shows the selected origin airport, or all airports when none is selected.
 */
@Composable
private fun AirportFilter(
    modifier: Modifier = Modifier,
    airportsSearchHelper: AirportsSearchHelper,
    selectedAirportTitle: String? = null,
    onClicked: () -> Unit
) {
    // Only shows the filter; the actual airport choice happens wherever the caller's `onClicked`
    // leads.
    DefaultCard(modifier = modifier) {

        val fromAirport = stringResource(id = R.string.inspire_me_list_filter_from_airport_info)
        // When no airport is selected, the field shows the "all airports" text. Selecting the
        // field calls `onClicked`.
        SearchTextField(
            description = fromAirport,
            value = selectedAirportTitle ?: stringResource(id = R.string.inspire_me_list_filter_all_airports_text),
            onSelected = onClicked
        )
    }
}

@Composable
private fun AirportFilterPlaceHolder(modifier: Modifier = Modifier) {
    // A card with no content, used as an empty frame in place of the filter.
    DefaultCard(modifier = modifier) {}
}
