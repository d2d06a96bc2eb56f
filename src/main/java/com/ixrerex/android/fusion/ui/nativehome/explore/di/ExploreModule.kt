/*
 * Builds the explore widget's object chain for Dagger: a Retrofit configured from the fragment's
 * server string and identity auth pieces, the ExploreApi it generates, a network source over that
 * API, a repository over the source, and a factory that feeds the fragment's view model. Every
 * binding is ExploreScope, so one component shares a single instance of each. The module holds the
 * fragment, so it is built per fragment and its providers should run only while that fragment is
 * attached.
 */
package com.ixrerex.android.fusion.ui.nativehome.explore.di

import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.viewModels
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.network.FusionRetrofit
import com.ixrerex.android.fusion.ui.nativehome.explore.ExploreWidgetFragment
import com.ixrerex.android.fusion.ui.nativehome.explore.ExploreWidgetViewModel
import com.ixrerex.android.fusion.ui.nativehome.explore.data.ExploreWidgetRepository
import com.ixrerex.android.fusion.ui.nativehome.explore.network.ExploreApi
import com.ixrerex.android.fusion.ui.nativehome.explore.network.ExploreSource
import com.ixrerex.android.fusion.ui.nativehome.explore.network.NetworkExploreSource
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider
import com.ixrerex.android.identity.auth.client.network.interceptor.IdentityAuthTokenInterceptor
import com.ixrerex.identity.auth.client.IdentityAuthClient
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class ExploreModule(private val fragment: ExploreWidgetFragment) {

    @ExploreScope
    @Provides
    fun providesIdentityAuthTokenInterceptor(client: IdentityAuthClient): IdentityAuthTokenInterceptor = IdentityAuthTokenInterceptor(client)

    @ExploreScope
    @Provides
    fun provideFusionRetrofit(
        okHttpClient: OkHttpClient,
        identityAuthClient: IdentityAuthClient,
        authClientTenantIDProvider: AuthClientTenantIDProvider,
    ): Retrofit {
        // Fragment.getString needs an attached context, so this provider throws if the component
        // resolves it before the fragment attaches.
        val chsServer = fragment.getString(R.string.chsServer)
        val fusionRetrofit = FusionRetrofit(
            chsServer, okHttpClient,
            identityAuthClient,
            authClientTenantIDProvider
        )

        return fusionRetrofit.getFusionRetrofit()
    }

    @ExploreScope
    @Provides
    fun providesExploreSource(api: ExploreApi): ExploreSource {
        return NetworkExploreSource(api)
    }

    @ExploreScope
    @Provides
    fun providesExploreRepository(source: ExploreSource): ExploreWidgetRepository {
        return ExploreWidgetRepository(source)
    }

    @ExploreScope
    @Provides
    fun providesExploreViewModelFactory(
        repository: ExploreWidgetRepository
    ): ViewModelProvider.Factory {
        // Bound as the plain ViewModelProvider.Factory type, so any other request for a factory in
        // this component receives this one.
        return ExploreWidgetViewModel.provideFactory(repository)
    }

    @ExploreScope
    @Provides
    fun providesExploreViewModel(factory: ViewModelProvider.Factory): ExploreWidgetViewModel {
        // Reading the lazy delegate creates or fetches the view model from the fragment's
        // ViewModelStore right away; the factory runs only when no instance is stored yet.
        val exploreViewModel: ExploreWidgetViewModel by fragment.viewModels { factory }
        return exploreViewModel
    }

    @ExploreScope
    @Provides
    fun providesExploreMeApi(retrofit: Retrofit): ExploreApi {
        // Retrofit generates the ExploreApi implementation from the interface's annotations.
        return retrofit.create(ExploreApi::class.java)
    }

}
