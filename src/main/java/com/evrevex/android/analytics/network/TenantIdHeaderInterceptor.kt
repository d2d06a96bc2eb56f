/*
 * Adds the tenant identifier header to each outgoing request. The provider is read at request
 * time, so a changed tenant ID applies to the next call.
 */
package com.evrevex.android.analytics.network

import com.evrevex.android.analytics.multitenant.EvreVexAnalyticsTenantIDProvider
import okhttp3.Interceptor
import okhttp3.Response

class TenantIdHeaderInterceptor(private val tenantIDProvider: EvreVexAnalyticsTenantIDProvider?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        var requestBuilder = originalRequest.newBuilder()

        //In case the Tenant ID is null we send an empty string
        val tenantId = tenantIDProvider?.tenantID ?: ""
        // header() replaces any existing value instead of adding a second one.
        requestBuilder = requestBuilder.header("X-MTT-Tenant-ID", tenantId)

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
