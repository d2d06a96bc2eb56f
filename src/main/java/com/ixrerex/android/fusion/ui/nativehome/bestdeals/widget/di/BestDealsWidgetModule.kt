/*
 * Builds the best-deals widget graph around one fragment. A Retrofit made from the chsServer
 * resource yields BestDealsApi, which feeds DefaultBestDealsService, then BestDealsRepository,
 * then the view model factory and finally the view model. Geofence and airport helpers are
 * provided beside that chain. Every provider carries BestDealsWidgetScope, so each component
 * instance builds each binding at most once. Several providers read resources or the context from
 * the fragment, and that throws unless the fragment is attached, so injection must run after
 * attachment.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.di

import androidx.fragment.app.viewModels
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.cms.CmsWrapper
import com.ixrerex.android.fusion.cms.helper.AirportsHelper
import com.ixrerex.android.fusion.network.FusionRetrofit
import com.ixrerex.android.fusion.network.auth.AuthenticationService
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.api.BestDealsApi
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDealsRepository
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.service.BestDealsService
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.service.DefaultBestDealsService
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.BestDealsWidgetFragment
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.BestDealsWidgetViewModel
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.BestDealsWidgetViewModelFactory
import com.ixrerex.android.fusion.utils.GeofenceProvider
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider
import com.ixrerex.geofence.network.GeofenceService
import com.ixrerex.identity.auth.client.IdentityAuthClient
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class BestDealsWidgetModule(
    private val fragment: BestDealsWidgetFragment,
) {

    /**
     * Uses the scoped Retrofit from the next provider, so the API proxy is created once per
     * component.
     */
    @BestDealsWidgetScope
    @Provides
    fun providesBestDealsApi(retrofit: Retrofit): BestDealsApi =
        retrofit.create(BestDealsApi::class.java)

    @BestDealsWidgetScope
    @Provides
    fun provideFusionRetrofit(
        okHttpClient: OkHttpClient,
        identityAuthClient: IdentityAuthClient,
        authClientTenantIDProvider: AuthClientTenantIDProvider
    ): Retrofit {
        // Passes the chsServer string resource, HTTP client, identity client and tenant provider
        // to FusionRetrofit, and keeps only the Retrofit it returns.
        return FusionRetrofit(
            fragment.getString(R.string.chsServer),
            okHttpClient,
            identityAuthClient,
            authClientTenantIDProvider
        ).getFusionRetrofit()
    }

    /**
     * Binds the interface to its default implementation over the scoped API.
     */
    @BestDealsWidgetScope
    @Provides
    fun providesBestDealsService(api: BestDealsApi): BestDealsService =
        DefaultBestDealsService(api)

    @BestDealsWidgetScope
    @Provides
    fun provideGeofenceService(): GeofenceService {
        // The server address comes from the geofenceServer string resource.
        return GeofenceService(fragment.requireContext().getString(R.string.geofenceServer),fragment.requireContext())
    }

    /**
     * Receives the scoped GeofenceService above, so both share one instance per component.
     */
    @BestDealsWidgetScope
    @Provides
    fun provideGeofenceProvider(geofenceService: GeofenceService): GeofenceProvider =
        GeofenceProvider(fragment.requireContext(),geofenceService)

    @BestDealsWidgetScope
    @Provides
    fun providesBestDealsRepository(service: BestDealsService): BestDealsRepository {
        return BestDealsRepository(service)
    }

    @BestDealsWidgetScope
    @Provides
    fun provideBestDealsWidgetViewModelFactory(
        authenticationService: AuthenticationService,
        repository: BestDealsRepository
    ): BestDealsWidgetViewModelFactory {
        return BestDealsWidgetViewModelFactory(
            authenticationService,
            repository,
        )
    }

    // The view model is scoped to the fragment and built by the injected factory.
    @BestDealsWidgetScope
    @Provides
    fun provideBestDealsWidgetViewModel(
        factory: BestDealsWidgetViewModelFactory
    ): BestDealsWidgetViewModel = fragment.viewModels<BestDealsWidgetViewModel> {
        // Reading value resolves the lazy delegate at once, and the factory is used only when the
        // fragment's store holds no view model yet.
        factory
    }.value

    @BestDealsWidgetScope
    @Provides
    fun provideAirportsHelper(cmsWrapper: CmsWrapper): AirportsHelper = AirportsHelper(cmsWrapper)
}
