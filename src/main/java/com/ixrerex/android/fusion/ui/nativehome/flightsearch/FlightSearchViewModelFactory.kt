/*
 * Builds FlightSearchViewModel from the five dependencies it holds, passing the same instances to
 * every view model it creates.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixrerex.android.fusion.dynamicmenu.BuildInfo
import com.ixrerex.android.fusion.network.auth.AuthenticationService
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper
import com.ixrerex.android.fusion.utils.InternetConnectionErrorDialog
import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager

class FlightSearchViewModelFactory(
    private val authenticationService: AuthenticationService,
    private val defaultBuildInfo: BuildInfo,
    private val connectivityManager: AppConnectivityManager,
    private val internetConnectionErrorDialog: InternetConnectionErrorDialog,
    private val airportsSearchHelper: AirportsSearchHelper
) : ViewModelProvider.Factory {
    /**
     * create ignores modelClass and always returns a FlightSearchViewModel, so asking for any
     * other class fails with a ClassCastException where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FlightSearchViewModel(
            authenticationService,
            defaultBuildInfo,
            connectivityManager,
            internetConnectionErrorDialog,
            airportsSearchHelper
        ) as T
    }
}
