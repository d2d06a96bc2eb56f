package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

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
     * Builds the route pattern from the argument names, e.g.
     * "ActivityExplorer/{IataCode}/{ImageUrl}/{DescriptionUrl}"; enum values without arguments use
     * just the name.
     */
    val routeName: String = args.joinToString("", name) { "/{${it.name}}" }

    /**
     * Values fill ActivityExplorer's placeholders by position, so keep this order; a null becomes
     * the text "null".
     */
    fun getActivityExplorerWithArgs(iataCode: String?, imageUrl: String?, descriptionUrl: String?) =
        listOf(iataCode, imageUrl, descriptionUrl)
            .joinToString("", prefix = ActivityExplorer.name) { "/$it" }
}
