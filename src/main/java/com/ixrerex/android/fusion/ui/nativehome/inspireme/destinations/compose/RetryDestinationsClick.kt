/*
 * Asks the view model again for the current category's destinations, leaving allowRefresh at its
 * default, whereas ReloadDestinationsClick passes false.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

internal class RetryDestinationsClick(private val screenState: InspireMeDestinationListScreenState) : () -> Unit {
    override fun invoke() {
        screenState.viewModel.getDestinations(
            category = screenState.currentCategory
        )
    }
}
