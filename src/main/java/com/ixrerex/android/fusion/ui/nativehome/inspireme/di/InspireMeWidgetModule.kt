/*
 * Builds the inspire-me widget's object graph: a Retrofit instance aimed at the server named in
 * the fragment's string resources creates the service, which is wrapped by the API, then the
 * repository, then the view model factory. The view model comes from the fragment's view model
 * store, so an instance already in that store is returned instead of a new one. Every binding
 * carries InspireMeWidgetScope, so one component shares a single copy of each.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.network.FusionRetrofit
import com.ixrerex.android.fusion.ui.nativehome.inspireme.api.DefaultInspireMeWidgetApi
import com.ixrerex.android.fusion.ui.nativehome.inspireme.api.InspireMeWidgetApi
import com.ixrerex.android.fusion.ui.nativehome.inspireme.service.InspireMeWidgetService
import com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetRepository
import com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetViewModel
import com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetViewModelFactory
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider
import com.ixrerex.android.identity.auth.client.network.interceptor.IdentityAuthTokenInterceptor
import com.ixrerex.identity.auth.client.IdentityAuthClient
import dagger.Module
import dagger.Provides
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Both the base URL lookup and the view model store need this fragment, so the component should be
 * used only while it is attached.
 */
@Module
class InspireMeWidgetModule(private val fragment: Fragment) {

    @InspireMeWidgetScope
    @Provides
    fun providesInspireMeViewModel(
        factory: InspireMeWidgetViewModelFactory
    ): InspireMeWidgetViewModel {
        // T is inferred from the return type, so the store key is the InspireMeWidgetViewModel
        // class.
        return getViewModel(factory)
    }

    @InspireMeWidgetScope
    @Provides
    fun providesInspireMeWidgetViewModelFactory(repository: InspireMeWidgetRepository) =
        InspireMeWidgetViewModelFactory(repository)

    @InspireMeWidgetScope
    @Provides
    fun providesIdentityAuthTokenInterceptor(
        client: IdentityAuthClient
    ): IdentityAuthTokenInterceptor {
        return IdentityAuthTokenInterceptor(client)
    }

    @InspireMeWidgetScope
    @Provides
    fun providesInspireMeService(retrofit: Retrofit): InspireMeWidgetService {
        // Retrofit generates the implementation from the interface's annotations.
        return retrofit.create(InspireMeWidgetService::class.java)
    }

    @InspireMeWidgetScope
    @Provides
    fun providesInspireMeApi(service: InspireMeWidgetService): InspireMeWidgetApi {
        return DefaultInspireMeWidgetApi(service)
    }

    @InspireMeWidgetScope
    @Provides
    fun providesInspireMeRepository(inspireMeWidgetApi: InspireMeWidgetApi): InspireMeWidgetRepository {
        return InspireMeWidgetRepository(inspireMeWidgetApi)
    }

    @InspireMeWidgetScope
    @Provides
    fun provideFusionRetrofit(
        okHttpClient: OkHttpClient,
        identityAuthClient: IdentityAuthClient,
        authClientTenantIDProvider: AuthClientTenantIDProvider
    ): Retrofit {
        // The base URL is read from the chsServer string resource; the other injected dependencies
        // are handed to FusionRetrofit unchanged.
        return FusionRetrofit(
            fragment.getString(R.string.chsServer),
            okHttpClient,
            identityAuthClient,
            authClientTenantIDProvider
        ).getFusionRetrofit()
    }

    // Resolves the view model from the fragment's store, created by the given factory
    private inline fun <reified T : ViewModel> getViewModel(
        factory: ViewModelProvider.Factory
    ): T {
        val ownerProducer = { fragment }
        // The owner is resolved only when the store or extras are first requested, which happens
        // during the value read below.
        val owner by lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // Reading value at once creates or fetches the view model during injection; the factory
        // runs only if the store holds no T yet, and extras fall back to empty.
        return fragment.createViewModelLazy(
            T::class, { owner.viewModelStore },
            factoryProducer = { factory },
            extrasProducer = {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        ).value
    }

}
