/*
 * Wires the Inspire Me data path from network to ViewModel. Retrofit creates InspireMeService,
 * which feeds InspireMeApi and then InspireMeRepository. The factory combines the repository,
 * AirportsHelper and a cache-enabled OkHttpClient. The activity's viewModels delegate uses that
 * factory, so the ViewModel lives in the activity's ViewModelStore. Every binding is
 * InspireMeScope, so each one is created at most once per component instance.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.di

import androidx.activity.viewModels
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.cms.CmsWrapper
import com.ixrerex.android.fusion.cms.helper.AirportsHelper
import com.ixrerex.android.fusion.network.FusionRetrofit
import com.ixrerex.android.fusion.ui.nativehome.inspireme.InspireMeActivity
import com.ixrerex.android.fusion.ui.nativehome.inspireme.InspireMeRepository
import com.ixrerex.android.fusion.ui.nativehome.inspireme.InspireMeViewModel
import com.ixrerex.android.fusion.ui.nativehome.inspireme.InspireMeViewModelFactory
import com.ixrerex.android.fusion.ui.nativehome.inspireme.api.InspireMeApi
import com.ixrerex.android.fusion.ui.nativehome.inspireme.service.InspireMeService
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider
import com.ixrerex.android.identity.auth.client.network.interceptor.IdentityAuthTokenInterceptor
import com.ixrerex.identity.auth.client.IdentityAuthClient
import dagger.Module
import dagger.Provides
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class InspireMeModule(
    private val activity: InspireMeActivity
) {
    @InspireMeScope
    @Provides
    fun provideAirportsHelper(
        cmsWrapper: CmsWrapper
    ): AirportsHelper {
        return AirportsHelper(cmsWrapper)
    }

    @InspireMeScope
    @Provides
    fun providesIdentityAuthTokenInterceptor(
        client: IdentityAuthClient
    ): IdentityAuthTokenInterceptor {
        return IdentityAuthTokenInterceptor(client)
    }

    /**
     * The base URL is read from string resources through the activity passed to the constructor.
     */
    @InspireMeScope
    @Provides
    fun provideFusionRetrofit(
        okHttpClient: OkHttpClient,
        identityAuthClient: IdentityAuthClient,
        authClientTenantIdProvider: AuthClientTenantIDProvider
    ): Retrofit {
        return FusionRetrofit(
            activity.getString(R.string.chsServer),
            okHttpClient,
            identityAuthClient,
            authClientTenantIdProvider
        ).getFusionRetrofit()
    }

    @InspireMeScope
    @Provides
    fun providesInspireMeService(
        retrofit: Retrofit
    ): InspireMeService {
        return retrofit.create(InspireMeService::class.java)
    }

    @InspireMeScope
    @Provides
    fun providesInspireMeApi(
        service: InspireMeService
    ): InspireMeApi {
        return InspireMeApi(service)
    }

    @InspireMeScope
    @Provides
    fun providesInspireMeRepository(
        api: InspireMeApi
    ): InspireMeRepository {
        return InspireMeRepository(api)
    }

    @InspireMeScope
    @Provides
    fun providesInspireMeViewModelFactory(
        repository: InspireMeRepository,
        airportsHelper: AirportsHelper,
        okHttpClient: OkHttpClient
    ): InspireMeViewModelFactory {
        // newBuilder copies the injected client's configuration, so the cache applies only to this
        // client and the shared OkHttpClient is left unchanged.
        val offlineInterceptor = okHttpClient.newBuilder().cache(
            sharedCache(activity)
        ).build()
        return InspireMeViewModelFactory(repository, airportsHelper, offlineInterceptor)
    }

    @InspireMeScope
    @Provides
    fun providesInspireMeViewModel(
        factory: InspireMeViewModelFactory
    ): InspireMeViewModel {
        // Reading value creates or retrieves the ViewModel right away. Injection must therefore
        // run once the activity is attached to its application.
        return activity.viewModels<InspireMeViewModel> { factory }.value
    }

    private companion object {
        /**
         * The cache is held in the companion, so all module instances share one cache over the
         * same cacheDir. Volatile lets the unlocked first read see a cache that another thread has
         * published.
         */
        @Volatile
        private var offlineCache: Cache? = null

        fun sharedCache(activity: InspireMeActivity): Cache =
            offlineCache ?: synchronized(this) {
                // The second null check inside synchronized keeps two threads from both creating a
                // Cache. The size is 10 * 1024 * 1024 = 10,485,760 bytes.
                offlineCache ?: Cache(activity.cacheDir, 10 * 1024 * 1024).also { offlineCache = it }
            }
    }
}
