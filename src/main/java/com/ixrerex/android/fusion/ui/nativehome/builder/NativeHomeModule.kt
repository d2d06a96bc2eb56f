/*
 * Supplies the native home screen's Dagger bindings, all tied to the one fragment passed in at
 * construction. Repositories and helpers are built from SharedPreferences and CmsWrapper, which
 * this module does not provide, so they must come from the component's dependency. The factories
 * then feed view models resolved through the fragment or its activity. Every provider carries
 * LandingActivityScope, so each binding is built once per component instance and then reused.
 * Several providers call requireContext or requireActivity, so a binding that needs them must
 * first be resolved while the fragment is attached, otherwise those calls throw
 * IllegalStateException.
 */
package com.ixrerex.android.fusion.ui.nativehome.builder

import android.content.SharedPreferences
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.cms.CmsWrapper
import com.ixrerex.android.fusion.cms.helper.AirportsHelper
import com.ixrerex.android.fusion.cms.helper.AirportsHelperCallbackImpl
import com.ixrerex.android.fusion.cms.helper.AncillariesHelper
import com.ixrerex.android.fusion.dynamicmenu.BuildInfo
import com.ixrerex.android.fusion.ui.landing.builder.LandingActivityScope
import com.ixrerex.android.fusion.ui.nativehome.repository.BookingStateRepository
import com.ixrerex.android.fusion.ui.nativehome.repository.DefaultBookingStateRepository
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.HeaderViewModel
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.HeaderViewModelFactory
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.NativeHomeViewModel
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.NativeHomeViewModelFactory
import com.ixrerex.android.fusion.utils.DefaultInternetConnectionErrorDialog
import com.ixrerex.android.fusion.utils.GeofenceProvider
import com.ixrerex.android.fusion.utils.InternetConnectionErrorDialog
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback
import com.ixrerex.geofence.network.GeofenceService
import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager
import com.dalsalor.android.loyalty.common.utils.DefaultAppConnectivityManager
import dagger.Module
import dagger.Provides

private const val N_A = "N/A"

/**
 * The fragment reference is kept for the component's lifetime, and each Context-dependent binding
 * reads it only when first requested, not when the module is constructed.
 */
@Module
class NativeHomeModule(private val fragment: Fragment) {
    @LandingActivityScope
    @Provides
    fun provideBookingStateRepository(sharedPreferences: SharedPreferences): BookingStateRepository {
        // Wraps the injected SharedPreferences; being scoped, the header factory and any other
        // consumer get this same instance.
        return DefaultBookingStateRepository(sharedPreferences)
    }

    @LandingActivityScope
    @Provides
    fun provideHeaderViewModelFactory(bookingStateRepository: BookingStateRepository): HeaderViewModelFactory {
        return HeaderViewModelFactory(bookingStateRepository)
    }

    // Scoped to the hosting activity so it is shared with other fragments there
    @LandingActivityScope
    @Provides
    fun provideHeaderViewModel(factory: HeaderViewModelFactory): HeaderViewModel {
        // Reading .value resolves the Lazy right away. The factory runs only if the activity's
        // store has no HeaderViewModel yet, so a model created earlier by another fragment is
        // returned as is.
        return fragment.requireActivity().viewModels<HeaderViewModel> { factory }.value
    }

    @LandingActivityScope
    @Provides
    fun provideNativeHomeViewModel(factory: NativeHomeViewModelFactory): NativeHomeViewModel {
        // Keyed to the fragment's own ViewModelStore, so it is not shared with sibling fragments.
        // The factory runs only when no instance is stored yet.
        return fragment.viewModels<NativeHomeViewModel> { factory }.value
    }

    @LandingActivityScope
    @Provides
    fun provideNativeHomeViewModelFactory(
        airportsHelper: AirportsHelper,
        cms: CmsWrapper,
    ): NativeHomeViewModelFactory {
        // Receives the same scoped AirportsHelper that provideAirportsHelper returns, not a fresh
        // one.
        return NativeHomeViewModelFactory(airportsHelper, cms)
    }

    @LandingActivityScope
    @Provides
    fun provideAncillariesHelper(cms: CmsWrapper): AncillariesHelper {
        return AncillariesHelper(cms)
    }

    @LandingActivityScope
    @Provides
    fun provideDefaultBuildInfo(): BuildInfo {
        return BuildInfo().apply {
            // The application name is read from resources through the fragment's context, while
            // versionCode and versionName are literal strings set here rather than read from the
            // package.
            applicationName = fragment.requireContext().getString(R.string.applicationName)
            versionCode = "405504"
            versionName = "4.2.2 (405504)"
        }
    }

    @LandingActivityScope
    @Provides
    fun provideAirportsHelper(cms: CmsWrapper): AirportsHelper {
        return AirportsHelper(cms)
    }

    @LandingActivityScope
    @Provides
    fun provideConnectivityManager(): AppConnectivityManager {
        // Built with the fragment's context, so this binding can only be resolved while the
        // fragment is attached.
        return DefaultAppConnectivityManager(fragment.requireContext())
    }

    @LandingActivityScope
    @Provides
    fun provideInternetConnectionErrorDialog(): InternetConnectionErrorDialog {
        return DefaultInternetConnectionErrorDialog(fragment.requireContext())
    }

    @LandingActivityScope
    @Provides
    fun provideGeofenceService(): GeofenceService {
        // The server value comes from the geofenceServer string resource; the service is given
        // both that value and the fragment's context.
        return GeofenceService(
            fragment.requireContext().getString(R.string.geofenceServer),
            fragment.requireContext()
        )
    }

    @LandingActivityScope
    @Provides
    fun providesGeofenceProvider(geofenceService: GeofenceService): GeofenceProvider {
        // Takes the scoped GeofenceService from provideGeofenceService, so both bindings share one
        // service per component.
        return GeofenceProvider(fragment.requireContext(), geofenceService)
    }

    @LandingActivityScope
    @Provides
    fun providesAirportsHelperCallbackImpl(cmsWrapper: CmsWrapper): AirportsHelperCallback {
        // Builds its own AirportsHelper from the CmsWrapper instead of using the scoped
        // AirportsHelper binding, so this callback's helper is a separate instance from the one
        // given to NativeHomeViewModelFactory.
        return AirportsHelperCallbackImpl(AirportsHelper(cmsWrapper))
    }
}
