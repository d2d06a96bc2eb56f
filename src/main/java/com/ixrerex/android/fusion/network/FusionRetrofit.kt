/*
 * Builds the Retrofit instance for the backend by passing the base URL, HTTP client, identity
 * client and tenant provider to AuthRetrofitFactory, with Gson registered as the only response
 * body converter.
 */
package com.ixrerex.android.fusion.network

import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider
import com.ixrerex.android.identity.auth.client.network.AuthRetrofitFactory
import com.ixrerex.android.retrofit.client.ResponseBodyConverter
import com.ixrerex.android.retrofit.client.ResponseBodyConverters
import com.ixrerex.identity.auth.client.IdentityAuthClient
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class FusionRetrofit(
    private val baseUrl: String,
    private val okHttpClient: OkHttpClient,
    private val identityClient: IdentityAuthClient,
    private val authClientTenantIDProvider: AuthClientTenantIDProvider,
) {

    fun getFusionRetrofit(): Retrofit {
        // A new AuthRetrofitFactory is constructed on every call, and nothing here caches the
        // result, so callers that want one shared Retrofit must keep it themselves.
        return AuthRetrofitFactory(
            baseUrl,
            okHttpClient,
            ResponseBodyConverters(arrayListOf(ResponseBodyConverter { GsonConverterFactory.create() })),
            identityClient,
            authClientTenantIDProvider
        ).retrofit
    }
}
