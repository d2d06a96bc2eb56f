/*
 * Composables for a searchable airport picker. AirportPicker keeps the text typed into the top bar
 * and passes it to AirportList, together with the supported airports narrowed to the allowed
 * departure codes. AirportList filters that list by the text, sorts it by title and shows a fixed
 * "all airports" row first, then rows grouped under letter headers. Tapping a row reports that
 * airport, and the first row reports null. ItemSeparator and AirportItem are layout helpers, and
 * the preview renders a single row.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.core.model.Airport
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme
import com.ixrerex.android.fusion.core.ui.compose.util.DefaultDivider
import com.ixrerex.android.fusion.core.ui.compose.util.SearchableAppBar
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper

@Composable
internal fun AirportPicker(
    modifier: Modifier = Modifier,
    airportsSearchHelper: AirportsSearchHelper,
    allDepartureIataCodes: List<String>?,
    onBackPressed: () -> Unit,
    onAirportSelected: (Airport?) -> Unit,
) {
    // The query is remembered across recompositions and starts empty. An empty string is contained
    // in every string, so at first every airport matches.
    var searchQuery by remember { mutableStateOf("") }
    Scaffold(
        modifier = modifier,
        topBar = {
            SearchableAppBar(
                hint = stringResource(R.string.fusion_homeScreen_departureSearchScreen_title),
                onBackPressed = onBackPressed,
                onValueChange = { query ->
                    searchQuery = query
                },
            )
        },
    ) { innerPadding ->
        val airports =
            airportsSearchHelper.getSupportedAirportsList()
                .filter { allDepartureIataCodes?.contains(it.code) ?: true }
        // The airports list is rebuilt each time this content recomposes. If allDepartureIataCodes
        // is null, the ?: true keeps every supported airport, while an empty list keeps none.
        AirportList(
            modifier =
                Modifier
                    .padding(innerPadding)
                    .padding(horizontal = AppTheme.spaces.large),
            airports = airports,
            query = searchQuery,
            onAirportSelected = onAirportSelected,
        )
    }
}

@Composable
private fun AirportList(
    modifier: Modifier = Modifier,
    airports: List<Airport>,
    query: String,
    onAirportSelected: (Airport?) -> Unit,
) {
    // Airports are filtered first and then sorted by title, so the letter headers below follow the
    // sorted order. sortedBy is stable, so airports with equal titles keep their incoming order.
    val filteredAirport =
        airports
            .filter { airport -> doesMatchSearchQuery(airport, query) }
            .sortedBy { it.title }

    LazyColumn(
        modifier = modifier.imePadding(),
    ) {
        // This row ignores the query and is always shown. It passes an empty subtitle and no code,
        // so only its code Text is left out.
        item {
            AirportItem(
                title = stringResource(R.string.inspire_me_list_filter_all_airports_text),
                subtitle = "",
                onClick = {
                    onAirportSelected(null)
                },
            )
            DefaultDivider()
        }
        itemsIndexed(filteredAirport) { index, airport ->
            // Show a letter header whenever the first letter of the title changes
            val char = airport.title.first()
            // For index 0, getOrNull returns null, so the first airport always gets a header. For
            // example, the titles Amsterdam, Athens and Berlin give an A header before Amsterdam
            // and a B header before Berlin. The character compare is case-sensitive.
            val prevChart = filteredAirport.getOrNull(index - 1)?.title?.first()
            if (prevChart == null || char != prevChart) {
                // No description is passed, so the separator's upper Text shows an empty string
                // above the letter.
                ItemSeparator(char.toString())
            }
            AirportItem(
                title = airport.title,
                subtitle = airport.subTitle,
                code = airport.code,
                onClick = {
                    onAirportSelected(airport)
                },
            )
            // Dividers go only between rows, so none follows the last airport.
            if (index < filteredAirport.lastIndex) {
                DefaultDivider()
            }
        }
    }
}

/**
 * An airport matches when its title, subtitle or code contains the query. The true argument makes
 * the check ignore case, so "ams" matches the code AMS.
 */
private fun doesMatchSearchQuery(
    airport: Airport,
    query: String,
): Boolean =
    listOf(
        airport.title,
        airport.subTitle,
        airport.code,
    ).any {
        it.contains(query, true)
    }

@Composable
private fun ItemSeparator(
    title: String,
    description: String? = null,
) {
    // The description line, if any, sits above the title line. Each is limited to one line and
    // ellipsized.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    top = AppTheme.spaces.extraMedium,
                    bottom = AppTheme.spaces.medium,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = description ?: "",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style =
                AppTheme.typography.subheadTextFont.copy(
                    color = colorResource(R.color.tvpt_darkish_grey),
                ),
        )
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style =
                AppTheme.typography.bodyTextFont.copy(
                    color = colorResource(R.color.category8Color),
                ),
        )
    }
}

@Composable
private fun AirportItem(
    title: String,
    subtitle: String? = null,
    code: String? = null,
    onClick: () -> Unit,
) {
    // clickable comes before padding in the chain, so the padded area also responds to taps.
    Row(
        modifier =
            Modifier
                .clickable(onClick = onClick)
                .fillMaxWidth()
                .padding(
                    top = AppTheme.spaces.extraMedium,
                    bottom = AppTheme.spaces.medium,
                ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column the width left after the code. Long titles then
        // ellipsize instead of pushing the code out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style =
                    AppTheme.typography.bodyTextFont.copy(
                        color = colorResource(R.color.lightBlack),
                    ),
            )
            // Only a null subtitle removes the second line. An empty string, as passed by the
            // all-airports row, still produces a Text.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style =
                        AppTheme.typography.subheadTextFont.copy(
                            color = colorResource(R.color.tvpt_darkish_grey),
                        ),
                )
            }
        }
        // The code is shown bold at the end of the row, and only when one is given.
        if (code != null) {
            Text(
                text = code,
                style =
                    AppTheme.typography.bodyTextBoldFont.copy(
                        color = colorResource(R.color.tvpt_darkish_grey),
                    ),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SeparatorItemPreview() {
    // Sample values let the row's layout be checked in the IDE preview without a search helper.
    AirportItem(
        title = "Amsterdam, Netherlands ",
        subtitle = "Amsterdam Airport Schiphol",
        code = "AMS",
        onClick = {},
    )
}
