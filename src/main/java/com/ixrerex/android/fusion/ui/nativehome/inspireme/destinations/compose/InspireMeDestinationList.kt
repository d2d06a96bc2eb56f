/*
 * Renders the destination list for one inspiration category. The screen composable asks the view
 * model for that category's destinations and shows the localized category title. It then hands the
 * body to ContentWrapper, which picks the list, a placeholder or a retry view from the view
 * model's resource state. The list composable observes the view model's destinations LiveData,
 * sorts the destinations by city name and emits one card per destination, passing along the
 * analytics logger and both item and category positions.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.analytics.loggers.chs.InspireMeAnalyticsLogger
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.Destination
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.InspireMeCategory
import com.ixrerex.android.fusion.utils.firstUpperCase
import com.ixrerex.android.fusion.core.ui.compose.util.ContentFailedLoading
import com.ixrerex.android.fusion.core.ui.compose.util.ContentWrapper
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme

import java.text.Collator
import java.util.Comparator
import java.util.Locale

@Composable
fun InspireMeDestinationListScreen(
    state: InspireMeDestinationListScreenState
) {
    // The request is issued from the composable body, so it runs whenever this function composes;
    // results arrive through the view model's destinations LiveData and resourceState.
    state.viewModel.getDestinations(state.currentCategory)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = dimensionResource(id = R.dimen.spacing_large),
                vertical = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The name map is keyed by language code: a device set to German looks up "de", then falls
        // back to "en", and if both are absent the title becomes an empty string.
        val categoryName: String? =
            state.currentCategory.name[Locale.getDefault().language]
                ?: state.currentCategory.name[Locale.ENGLISH.language]
        Text(
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_xlarge)),
            text = categoryName?.firstUpperCase() ?: "",
            style = AppTheme.typography.headlineTextHighlightFont.copy(color = colorResource(id = R.color.primaryDark))
        )

        // The failure view's retry repeats the same getDestinations call for the current category.
        ContentWrapper(
            content = { InspireMeDestinationList(state) },
            loading = { InspireMePlaceholder(state.currentCategory) },
            failure = { ContentFailedLoading { state.viewModel.getDestinations(state.currentCategory) } },
            resourceState = state.viewModel.resourceState,
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_normal))
        )
    }
}

@Composable
fun InspireMeDestinationList(
    state: InspireMeDestinationListScreenState
): Unit? {
    val destinations = state.viewModel.destinations.observeAsState().value
    // Until the LiveData holds a value this returns null and draws nothing, which is why the
    // return type is Unit?.
    return if (destinations != null) {
        val sortedDestinationsByCityName: List<Destination> =
            destinations.sortedWith(object : Comparator<Destination> {
                // The collator uses the default locale, so city names sort by locale rules rather
                // than raw character codes; each comparison looks the city name up again from the
                // IATA code.
                private val collator = Collator.getInstance()

                override fun compare(o1: Destination, o2: Destination): Int =
                    collator.compare(
                        state.viewModel.getCityNameByIataCode(
                            o1.iataCode
                        ),
                        state.viewModel.getCityNameByIataCode(o2.iataCode)
                    )
            })

        LazyColumn {
            item {
                InspireMeSubtitle(state.currentCategory)
            }

            // The index counts sorted destinations from zero; the subtitle item before them does
            // not shift it, so the first card reports position 0.
            itemsIndexed(items = sortedDestinationsByCityName) { index: Int, destination: Destination ->
                val cardDescription = stringResource(R.string.inspire_me_card_description)
                val destinationState = object : ItemDestinationState {
                    override var title: String = state.viewModel.getCityNameByIataCode(destination.iataCode)
                    // Every card shows the same description string; only the title, destination
                    // and position differ per item.
                    override var abstract: String = cardDescription
                    override var destination: Destination = destination
                    override var analyticsLogger: InspireMeAnalyticsLogger? = state.analyticsLogger
                    override var position: Int = index
                    override var categoryPosition: Int = state.categoryPosition
                }
                ItemDestination(
                    state = destinationState
                )
            }
        }
    } else null
}
