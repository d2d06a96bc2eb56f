/*
 * Builds the navigation graph for the inspire-me destinations flow: a list screen, an airport
 * picker and an activity explorer detail screen. The enum turns each screen's navigation arguments
 * into a route pattern, and the composable registers one destination per pattern in a NavHost that
 * starts at the list. State is shared through state.viewModel. The picker writes selectedAirport,
 * and the explorer reads it as the departure airport when it opens the booking activity.
 * Destinations for the current category are requested once, when the flow first enters
 * composition.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import android.annotation.SuppressLint
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookingFlightActivity

/**
 * Each entry carries the navigation arguments that become path segments of its route, in the order
 * listed.
 */
enum class InspireMeDestinationsScreen(val args: List<NamedNavArgument>) {
    InspireMeDestinations(emptyList()),
    AirportPicker(emptyList()),
    ActivityExplorer(
        listOf(
            navArgument("IataCode") { type = NavType.StringType },
            navArgument("ImageUrl") { type = NavType.StringType },
            navArgument("DescriptionUrl") { type = NavType.StringType }
        )
    );

    /**
     * Appends "/{argName}" for each argument after the entry name. For example, ActivityExplorer
     * gives "ActivityExplorer/{IataCode}/{ImageUrl}/{DescriptionUrl}", while entries with no
     * arguments route to their bare name.
     */
    val routeName: String = args.joinToString("", name) { "/{${it.name}}" }

    /**
     * Fills the ActivityExplorer pattern whichever entry it is called on, because the prefix is
     * fixed to ActivityExplorer.name. Values must follow the argument order and contain no "/". A
     * null value becomes the text "null" through joinToString.
     */
    fun getActivityExplorerWithArgs(iataCode: String?, imageUrl: String?, descriptionUrl: String?) =
        listOf(iataCode, imageUrl, descriptionUrl)
            .joinToString("", prefix = ActivityExplorer.name) { "/$it" }
}

@SuppressLint("ResourceType")
@Composable
fun InspireMeDestinationsFlow(
    navController: NavHostController = rememberNavController(),
    state: InspireMeDestinationListScreenState,
    onBackPressed: () -> Unit,
) {
    // Keyed on Unit, so it runs only when this composable enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        state.viewModel.getDestinations(state.currentCategory)
    }
    NavHost(
        navController = navController,
        startDestination = InspireMeDestinationsScreen.InspireMeDestinations.routeName,
    ) {
        composable(route = InspireMeDestinationsScreen.InspireMeDestinations.routeName) {
            // Both URLs are passed through Uri.encode so their slashes are not read as extra route
            // segments. The IATA code is inserted unencoded.
            InspireMeDestinations(
                state = state,
                onBackPressed = onBackPressed,
                onReadMoreClicked = { iataCode, imageUrl, descriptionURl ->
                    navController.navigate(
                        InspireMeDestinationsScreen.ActivityExplorer.getActivityExplorerWithArgs(
                            iataCode = iataCode,
                            imageUrl = Uri.encode(
                                imageUrl,
                            ),
                            descriptionUrl = Uri.encode(
                                descriptionURl,
                            ),
                        )
                    )
                },
                onFilterClicked = { navController.navigate(InspireMeDestinationsScreen.AirportPicker.routeName) },
            )
        }

        composable(route = InspireMeDestinationsScreen.AirportPicker.routeName) {
            // Stays null until destinations are loaded, so the picker may receive a null list of
            // departure codes.
            val destinations by state.viewModel.destinations.observeAsState()
            // The chosen airport is stored in the view model for the explorer screen to read, then
            // the outer onBackPressed is called rather than popBackStack.
            AirportPicker(
                airportsSearchHelper = state.airportsSearchHelper,
                allDepartureIataCodes = destinations?.map { it.departureIataCodes }?.flatten(),
                onBackPressed = onBackPressed,
                onAirportSelected = { airport ->
                    state.viewModel.selectedAirport.value = airport
                    onBackPressed()
                }
            )
        }

        composable(
            route = InspireMeDestinationsScreen.ActivityExplorer.routeName,
            arguments = InspireMeDestinationsScreen.ActivityExplorer.args,
        ) { backStackEntry ->
            LaunchedEffect(Unit) {
                // Logged once each time the explorer destination enters composition.
                state.analyticsLogger.trackInspireMeDetailedScreen(state.currentCategory.searchId)
            }
            val context = LocalContext.current
            // A missing argument falls back to an empty code, which is then used for both the
            // airport lookup and the booking destination.
            val iataCode = backStackEntry.arguments?.getString("IataCode").orEmpty()
            val descriptionUrl = backStackEntry.arguments?.getString("DescriptionUrl")
            val arrivalAirport = state.airportsSearchHelper.getAirportByCode(iataCode)
            // Starts as an empty string and is replaced by the loaded description text.
            var destinationListForActivityExplorer: String? by remember {
                mutableStateOf(
                    "",
                )
            }
            val selectedDepartureAirport by state.viewModel.selectedAirport.observeAsState()
            // The callback writes into the remembered state, so ActivityExplorer recomposes with
            // the loaded content.
            state.viewModel.loadDestinationContent(
                url = descriptionUrl,
            ) { string ->
                destinationListForActivityExplorer = string
            }
            // "Get flight" logs two analytics events, then opens booking. The departure code is
            // empty when no airport has been chosen in the picker.
            ActivityExplorer(
                airport = arrivalAirport,
                imageUrl = backStackEntry.arguments?.getString("ImageUrl").orEmpty(),
                content = destinationListForActivityExplorer,
                onBackPressed = { navController.popBackStack() },
                onGetFlightClicked = {
                    state.analyticsLogger.trackInspireGetFlightFromDetailsClickAction(state.currentCategory.searchId)
                    state.analyticsLogger.trackInspireMeBookFlightScreen(state.currentCategory.searchId)
                    BookingFlightActivity.start(
                        callerContext = context,
                        departureIataCode = selectedDepartureAirport?.code.orEmpty(),
                        destinationIataCode = iataCode,
                    )
                },
            )
        }
    }
}
