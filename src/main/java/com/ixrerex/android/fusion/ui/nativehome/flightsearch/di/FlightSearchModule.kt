/*
 * Builds the flight search screen's object graph around the one FlightSearchFragment passed to the
 * module's constructor. Many providers read that fragment's context or activity, so those bindings
 * must be resolved while the fragment is attached. ViewModels come from ViewModelStores rather
 * than from plain constructors: the header ViewModel comes from the activity's store, and the
 * book-flight and flight-search ViewModels come from the fragment's own store, each created by a
 * factory from this module. Every binding carries FlightSearchScope, so each is created once per
 * component and then reused; for example, one AirportsHelper feeds both BookFlightViewModelFactory
 * and AirportsSearchHelper.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.di

import android.content.SharedPreferences
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.analytics.AnalyticsManager
import com.ixrerex.android.fusion.cms.CmsWrapper
import com.ixrerex.android.fusion.cms.helper.AirportsHelper
import com.ixrerex.android.fusion.cms.helper.AncillariesHelper
import com.ixrerex.android.fusion.dynamicmenu.BuildInfo
import com.ixrerex.android.fusion.network.FusionRetrofit
import com.ixrerex.android.fusion.network.auth.AuthenticationService
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightViewModel
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightViewModelFactory
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.FlightSearchFragment
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.FlightSearchViewModel
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.FlightSearchViewModelFactory
import com.ixrerex.android.fusion.ui.nativehome.repository.BookingStateRepository
import com.ixrerex.android.fusion.ui.nativehome.repository.DefaultBookingStateRepository
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.HeaderViewModel
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.HeaderViewModelFactory
import com.ixrerex.android.fusion.utils.DefaultInternetConnectionErrorDialog
import com.ixrerex.android.fusion.utils.GeofenceProvider
import com.ixrerex.android.fusion.utils.InternetConnectionErrorDialog
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider
import com.ixrerex.geofence.network.GeofenceService
import com.ixrerex.identity.auth.client.IdentityAuthClient
import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager
import com.dalsalor.android.loyalty.common.utils.DefaultAppConnectivityManager
import dagger.Module
import dagger.Provides
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import retrofit2.Retrofit

private const val N_A = "N/A"

@Module
class FlightSearchModule(private val fragment: FlightSearchFragment) {

    /**
     * Wraps the SharedPreferences supplied by FusionComponent, so booking state reads and writes
     * go through that preferences instance.
     */
    @FlightSearchScope
    @Provides
    fun provideBookingStateRepository(sharedPreferences: SharedPreferences): BookingStateRepository =
        DefaultBookingStateRepository(sharedPreferences)

    @FlightSearchScope
    @Provides
    fun provideHeaderViewModelFactory(repository: BookingStateRepository) = HeaderViewModelFactory(repository)

    // Shared with the hosting activity
    @FlightSearchScope
    @Provides
    fun provideHeaderViewModel(factory: HeaderViewModelFactory): HeaderViewModel {
        // requireActivity throws if the fragment is not attached, so this binding can only be
        // resolved after attachment.
        val activity = fragment.requireActivity()
        // The activity's store returns an existing HeaderViewModel if one is already present, so
        // the factory is only used on first creation; value forces that lookup now instead of
        // leaving it lazy.
        return ViewModelLazy(
            HeaderViewModel::class,
            { activity.viewModelStore },
            { factory },
            { activity.defaultViewModelCreationExtras }
        ).value
    }

    /**
     * The base URL comes from the chsServer string resource, and fragment.getString needs an
     * attached fragment; the scope keeps a single Retrofit for the whole component.
     */
    @FlightSearchScope
    @Provides
    fun provideFusionRetrofit(
        okHttpClient: OkHttpClient,
        identityAuthClient: IdentityAuthClient,
        authClientTenantIDProvider: AuthClientTenantIDProvider
    ): Retrofit =
        FusionRetrofit(
            fragment.getString(R.string.chsServer),
            okHttpClient,
            identityAuthClient,
            authClientTenantIDProvider
        ).getFusionRetrofit()

    @FlightSearchScope
    @Provides
    fun provideBookFlightViewModel(factory: BookFlightViewModelFactory): BookFlightViewModel {
        // The delegate simply yields the fragment, so the ViewModel is stored in the fragment's
        // own ViewModelStore and survives configuration changes together with it.
        val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { fragment }

        return fragment.createViewModelLazy(
            viewModelClass = BookFlightViewModel::class,
            storeProducer = { owner.viewModelStore },
            extrasProducer = {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            factoryProducer = { factory })
            .value
    }


    /**
     * AirportsHelper comes from provideAirportsHelper below, while CmsWrapper and AnalyticsManager
     * are not bound here and must be resolved from outside this module.
     */
    @FlightSearchScope
    @Provides
    fun provideBookingFlightViewModelFactory(
        cms: CmsWrapper,
        analyticsManager: AnalyticsManager,
        airportsHelper: AirportsHelper
    ) = BookFlightViewModelFactory(cms, analyticsManager, airportsHelper)


    /**
     * Follows the same pattern as provideBookFlightViewModel: the ViewModel lives in the
     * fragment's store, is built by the scoped factory only when the store lacks one, and is
     * created immediately.
     */
    @FlightSearchScope
    @Provides
    fun provideFlightSearchViewModel(factory: FlightSearchViewModelFactory): FlightSearchViewModel {
        val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { fragment }

        return fragment.createViewModelLazy(
            viewModelClass = FlightSearchViewModel::class,
            storeProducer = { owner.viewModelStore },
            extrasProducer = {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            factoryProducer = { factory })
            .value

    }

    /**
     * Apart from AuthenticationService, every argument is bound in this module, so the factory
     * shares the same scoped connectivity manager, error dialog and airport search helper.
     */
    @FlightSearchScope
    @Provides
    fun provideFlightSearchViewModelFactory(
        authenticationService: AuthenticationService,
        buildInfo: BuildInfo,
        connectivityManager: AppConnectivityManager,
        internetConnectionErrorDialog: InternetConnectionErrorDialog,
        airportsSearchHelper: AirportsSearchHelper
    ) = FlightSearchViewModelFactory(
        authenticationService,
        buildInfo,
        connectivityManager,
        internetConnectionErrorDialog,
        airportsSearchHelper
    )

    @FlightSearchScope
    @Provides
    fun provideDefaultBuildInfo(): BuildInfo {
        // applicationName is read from resources, which needs an attached fragment because of
        // requireContext.
        val defaultInfo = BuildInfo()
        defaultInfo.applicationName =
            fragment.requireContext().getString(R.string.applicationName)
        // Version code and name are set from fixed string literals, not read from the context.
        defaultInfo.versionCode = "405504"
        defaultInfo.versionName = "4.2.2 (405504)"
        return defaultInfo
    }

    @FlightSearchScope
    @Provides
    fun provideAncillariesHelper(cms: CmsWrapper) = AncillariesHelper(cms)

    /**
     * The server address comes from the geofenceServer string resource, and the fragment's context
     * is passed along with it.
     */
    @FlightSearchScope
    @Provides
    fun provideGeofenceService(): GeofenceService {
        return GeofenceService(
            fragment.requireContext().getString(R.string.geofenceServer),
            fragment.requireContext())
    }

    /**
     * Uses the single scoped GeofenceService from the provider above.
     */
    @FlightSearchScope
    @Provides
    fun provideGeofenceProvider(geofenceService: GeofenceService): GeofenceProvider =
        GeofenceProvider(fragment.requireContext(), geofenceService)

    /**
     * A single instance per component, shared by BookFlightViewModelFactory and
     * AirportsSearchHelper.
     */
    @FlightSearchScope
    @Provides
    fun provideAirportsHelper(cms: CmsWrapper): AirportsHelper =
        AirportsHelper(cms)

    @FlightSearchScope
    @Provides
    fun provideAirportsSearchHelper(airportsHelper: AirportsHelper): AirportsSearchHelper {
        return AirportsSearchHelper(airportsHelper)
    }

    /**
     * Both this and the error dialog below hold the fragment's context, so they are tied to this
     * fragment's component.
     */
    @FlightSearchScope
    @Provides
    fun provideConnectivityManager(): AppConnectivityManager {
        return DefaultAppConnectivityManager(fragment.requireContext())
    }

    @FlightSearchScope
    @Provides
    fun provideInternetConnectionErrorDialog(): InternetConnectionErrorDialog {
        return DefaultInternetConnectionErrorDialog(fragment.requireContext())
    }

}
