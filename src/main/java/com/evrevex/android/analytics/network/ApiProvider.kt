/*
 * Builds the HTTP client and the Retrofit service used to send analytics events. The client stacks
 * interceptors so each outgoing call gets an optional user agent, a signed authorization token and
 * a tenant header.
 */
package com.evrevex.android.analytics.network

import com.google.gson.Gson
import com.evrevex.android.analytics.multitenant.EvreVexAnalyticsTenantIDProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiProvider {
    fun provideApi(serverUrl: String, okHttpClient: OkHttpClient, gson : Gson): Api = Retrofit.Builder()
            .baseUrl(serverUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build().create(Api::class.java)

    /**
     * Interceptors run in the order they are added, so the user agent one, when given, runs before
     * the authorization and tenant header ones.
     */
    fun provideOkHttpClient(key: String, apiKey: String, tenantIDProvider: EvreVexAnalyticsTenantIDProvider?, userAgentInterceptor: Interceptor?): OkHttpClient {
        val builder = OkHttpClient.Builder()
        userAgentInterceptor?.let {
            builder.addInterceptor(userAgentInterceptor)
        }
        return builder
                .addInterceptor(AuthorizationInterceptor(key, apiKey))
                .addInterceptor(TenantIdHeaderInterceptor(tenantIDProvider))
                .build()
    }
}
