/*
 * Builds BoardingPassViewModel for ViewModelProvider and passes along its injected config, package
 * manager and analytics client. create ignores modelClass: whatever class is requested, it returns
 * a new BoardingPassViewModel cast to T. Callers must therefore request BoardingPassViewModel
 * only.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixrerex.android.analytics.MttAnalyticsClient
import com.ixrerex.android.fusion.bookingretrieval.FlightBookingConfig
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.packagemanager.PackageManager

import javax.inject.Inject

class BoardingPassViewModelProviderFactory @Inject constructor(
    private val flightBookingConfig: FlightBookingConfig,
    private val packageManager: PackageManager,
    private val analyticsClient: MttAnalyticsClient
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BoardingPassViewModel(
            flightBookingConfig,
            packageManager,
            analyticsClient
        ) as T
    }
}
