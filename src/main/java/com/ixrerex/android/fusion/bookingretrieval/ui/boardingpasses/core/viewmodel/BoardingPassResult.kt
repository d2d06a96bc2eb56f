/*
 * Results the boarding pass view model posts to its screen: a config flag, a back-navigation
 * request, whether the wallet app is installed, and a pass object to save.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.viewmodel

sealed class BoardingPassResult {
    data class OnFlightBookingConfigFetched(
        val showMarketingFlightNumber: Boolean
    ): BoardingPassResult()
    object ShouldNavigateBack: BoardingPassResult()
    data class IsWalletInstalled(val value: Boolean) : BoardingPassResult()
    data class OnSavePasses(val passObject: String) : BoardingPassResult()
}
