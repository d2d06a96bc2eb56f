/*
 * Reloads destinations for the current category through the view model, passing allowRefresh as
 * false.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

internal class ReloadDestinationsClick(private val screenState: InspireMeDestinationListScreenState) : () -> Unit {
    override fun invoke() {
        screenState.viewModel.getDestinations(
            category = screenState.currentCategory,
            allowRefresh = false
        )
    }
}
