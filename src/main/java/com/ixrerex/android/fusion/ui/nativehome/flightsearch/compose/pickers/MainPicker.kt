/*
 * Renders the flight-search card where the user picks the trip type and the departure and
 * destination airports. MainPicker reads the view model's LiveData as Compose state and passes the
 * airport names down to FromToPicker. It also opens an airport-search activity through result
 * launchers kept by rememberLauncherForActivityResult. When that activity returns RESULT_OK, the
 * serialized airport extra is read back and handed to the view model, whose LiveData update
 * recomposes the card. Each search intent carries the other airport's code and a search type, 0
 * for departure and 1 for destination, while swapping is delegated to the view model and the arrow
 * icon animates locally.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.compose.pickers

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.core.model.Airport
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme
import com.ixrerex.android.fusion.core.ui.compose.util.DefaultAnimatedContent
import com.ixrerex.android.fusion.core.ui.compose.util.DefaultCard
import com.ixrerex.android.fusion.core.ui.compose.util.FadeAnimatedVisibility
import com.ixrerex.android.fusion.core.ui.compose.util.SearchTextField
import com.ixrerex.android.fusion.core.ui.compose.util.defaultAnimateRotation
import com.ixrerex.android.fusion.core.ui.compose.util.noRippleClick
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchListActivity
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightViewModel
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.compose.SearchWidgetState
import com.ixrerex.android.searchablelist.SearchableListActivity

@Composable
fun MainPicker(
    transition: Transition<SearchWidgetState>,
    viewModel: BookFlightViewModel
) {
    val context = LocalContext.current
    // A null airport is dropped here, so a result without the extra leaves the current selection
    // as it was.
    val departureSearchLauncher =
        searchActivityLauncher { airport -> if (airport != null) viewModel.departureAirportSelected(airport) }
    val destinationSearchLauncher =
        searchActivityLauncher { airport -> if (airport != null) viewModel.destinationAirportSelected(airport) }

    // With no initial value, these states are null until the LiveData emits, and getAirportName
    // receives that null.
    val departureAirport by viewModel.departureAirport.observeAsState()
    val destinationAirport by viewModel.destinationAirport.observeAsState()
    // Defaults to false before the first emission. The flag is negated going into
    // ReturnOrOneWayPicker, and the callback's argument is negated again before
    // onRadioButtonClick, so the picker and the view model use opposite senses of it.
    val isOneWay by viewModel.isOneWayLiveData.observeAsState(false)
    DefaultCard {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The trip-type row is drawn through DefaultAnimatedContent on the shared transition,
            // so it changes together with SearchWidgetState rather than on its own.
            transition.DefaultAnimatedContent(durationMillis = 150, fadeDelayMillis = 50) {
                Column(verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,) {
                    ReturnOrOneWayPicker(initialState = !isOneWay) { viewModel.onRadioButtonClick(!it) }
                    Spacer(modifier = Modifier.height(AppTheme.spaces.large))
                }
            }
            FromToPicker(
                transition,
                viewModel.getAirportName(departureAirport),
                viewModel.getAirportName(destinationAirport),
                onDepartureClick = { departureSearchLauncher.launch(getDepartureSearchIntent(context, destinationAirport)) },
                onDestinationClick = { destinationSearchLauncher.launch(getDestinationSearchIntent(context, departureAirport)) }
            ) {
                viewModel.swapAirports()
            }
        }
    }
}

@Composable
private fun FromToPicker(
    transition: Transition<SearchWidgetState>,
    departureValue: String? = null,
    destinationValue: String? = null,
    onDepartureClick: () -> Unit,
    onDestinationClick: () -> Unit,
    onSwitchAirportsClick: () -> Unit,
) {
    // rotated records the direction for the next icon animation. Flipping it after each click
    // makes successive swaps rotate back and forth.
    var rotated by remember { mutableStateOf(false) }
    // Remembered, so the icon keeps its angle across recompositions.
    val rotation = remember { Animatable(initialValue = 0f) }
    val scope = rememberCoroutineScope()
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        SearchTextField(
            description = stringResource(R.string.fusion_homeScreen_fromAirport_fieldLabel),
            value = departureValue,
            placeholder = stringResource(R.string.fusion_homeScreen_fromAirport_fieldValue),
            onSelected = onDepartureClick
        )
        // requiredHeight fixes the row height regardless of incoming constraints. The divider and
        // the switch icon overlap in this box, with the icon aligned to the end, so it sits on the
        // line between the two fields.
        Box(
            modifier = Modifier
                .requiredHeight(AppTheme.spaces.extraLarge),
            contentAlignment = Alignment.CenterEnd
        ) {
            Divider()
            Box(
                modifier = Modifier
                    .requiredHeight(AppTheme.spaces.huge),
                contentAlignment = Alignment.TopStart
            ) {
                // The icon's visibility follows the same SearchWidgetState transition as the rest
                // of the card.
                transition.FadeAnimatedVisibility(
                    delayMillis = 100 to 0
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_two_arrows_switch),
                        contentDescription = null,
                        modifier = Modifier
                            .rotate(rotation.value)
                            .noRippleClick {
                                // The swap is requested first. Then the animation is launched in
                                // the composition scope, reading rotated before it is toggled, so
                                // it gets the pre-click direction.
                                onSwitchAirportsClick()
                                rotation.defaultAnimateRotation(scope, rotated)
                                rotated = !rotated
                            }
                    )
                }
            }
        }
        SearchTextField(
            modifier = Modifier.padding(bottom = AppTheme.spaces.small),
            description = stringResource(R.string.fusion_homeScreen_destinationAirport_fieldLabel),
            value = destinationValue,
            placeholder = stringResource(R.string.fusion_homeScreen_destinationAirport_fieldValue),
            onSelected = onDestinationClick
        )
    }
}

/**
 * Yields null when the activity returned no data intent or no airport under this key. The key must
 * match the result key passed to getInitIntentWithExtras below.
 */
private fun getAirport(result: ActivityResult): Airport? =
    result.data?.getSerializableExtra("EXTRA_SELECTED_AIRPORT") as Airport?

private fun getDepartureSearchIntent(context: Context, airport : Airport? = null): Intent {
    // The destination's code is attached only when a destination is already selected; otherwise
    // the extra is simply absent.
    val intent = Intent(context, AirportsSearchListActivity::class.java)
    airport?.let {
        intent.putExtra("DESTINATION_AIRPORT_IATA", it.code)
    }
    intent.putExtra(
        "SEARCH_TYPE",
        0
    )
    // The configured intent is passed through SearchableListActivity's helper together with the
    // result key, the screen title and two flags.
    return SearchableListActivity.getInitIntentWithExtras(
        intent,
        "EXTRA_SELECTED_AIRPORT",
        context.getString(R.string.fusion_homeScreen_departureSearchScreen_title),
        true,
        true
    )
}

private fun getDestinationSearchIntent(
    context: Context,
    airport: Airport? = null
): Intent {
    // Mirrors the departure intent: it passes the chosen departure code, if any, and search type
    // 1.
    val intent = Intent(context, AirportsSearchListActivity::class.java)
    airport?.let {
        intent.putExtra("DEPARTURE_AIRPORT_IATA", it.code)
    }
    intent.putExtra(
        "SEARCH_TYPE",
        1
    )
    return SearchableListActivity.getInitIntentWithExtras(
        intent,
        "EXTRA_SELECTED_AIRPORT",
        context.getString(R.string.fusion_homeScreen_destinationSearchScreen_title),
        true,
        true
    )
}

/**
 * Only RESULT_OK results reach onResult. Cancelled or failed returns are ignored entirely.
 */
@Composable
private fun searchActivityLauncher(onResult: (Airport?) -> Unit) =
    rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result -> if (result.resultCode == Activity.RESULT_OK) onResult(getAirport(result)) }
