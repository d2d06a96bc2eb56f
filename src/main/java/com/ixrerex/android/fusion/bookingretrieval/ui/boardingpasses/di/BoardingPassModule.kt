/*
 * Dagger module that supplies the boarding pass screen's dependencies, mostly by handing back the
 * values passed to its constructor. The analytics client, V2 callback and airport repository are
 * returned as given. The activity's Android package manager is wrapped and fed, with the booking
 * config and analytics client, into the view model factory, which then yields the view model.
 * Every binding is BoardingPassScope, so a component of that scope reuses one instance of each.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.di

import androidx.lifecycle.ViewModelProvider
import com.ixrerex.android.analytics.MttAnalyticsClient
import com.ixrerex.android.fusion.bookingretrieval.FlightBookingConfig
import com.ixrerex.android.fusion.bookingretrieval.app.IsBoardingPassV2Callback
import com.ixrerex.android.fusion.bookingretrieval.network.CheckInFlowAirportRepository
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.BoardingPassActivity
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.viewmodel.BoardingPassViewModel
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.viewmodel.BoardingPassViewModelProviderFactory
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.dialog.DefaultWalletNotInstalledDialog
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.dialog.WalletNotInstalledDialog
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.packagemanager.DefaultPackageManager
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.packagemanager.PackageManager
import dagger.Module
import dagger.Provides

@Module
class BoardingPassModule(
    private val activity: BoardingPassActivity,
    private val airportRepository: CheckInFlowAirportRepository,
    private val flightBookingConfig: FlightBookingConfig,
    private val analyticsClient: MttAnalyticsClient,
    private val isBoardingPassV2Enabled: IsBoardingPassV2Callback
) {

    @BoardingPassScope
    @Provides
    fun provideAnalyticsClient(): MttAnalyticsClient {
        return analyticsClient
    }

    @BoardingPassScope
    @Provides
    fun provideIsBoardingPassV2Enabled(): IsBoardingPassV2Callback {
        return isBoardingPassV2Enabled
    }

    @BoardingPassScope
    @Provides
    fun provideViewModelFactory(packageManager: PackageManager): BoardingPassViewModelProviderFactory {
        return BoardingPassViewModelProviderFactory(
            flightBookingConfig,
            packageManager,
            analyticsClient
        )
    }

    @BoardingPassScope
    @Provides
    fun provideViewModel(factory: BoardingPassViewModelProviderFactory): BoardingPassViewModel {
        // ViewModelProvider keyed on the activity returns the view model already held for that
        // activity if one exists, so the factory only runs on first creation.
        return ViewModelProvider(activity, factory).get(BoardingPassViewModel::class.java)
    }

    @BoardingPassScope
    @Provides
    fun provideCheckInFlowAirportRepository(): CheckInFlowAirportRepository {
        return airportRepository
    }

    @BoardingPassScope
    @Provides
    fun providePackageManager(): PackageManager {
        // The platform PackageManager is wrapped in the app's own PackageManager interface, which
        // shares its simple name; the return type here is the app interface.
        val packageManager = activity.packageManager
        return DefaultPackageManager(packageManager)
    }

    @BoardingPassScope
    @Provides
    fun provideWalletNotInstalledDialog(): WalletNotInstalledDialog {
        // The dialog is built on the activity, so it uses the activity context to show its window
        // and start the store activity.
        return DefaultWalletNotInstalledDialog(activity)
    }
}
