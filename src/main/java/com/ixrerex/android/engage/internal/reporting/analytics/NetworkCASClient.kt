/*
 * Sends reporting events over HTTP through a Retrofit service that is built once, at construction.
 * The init block puts the Gson instance into a response body converter. It then hands that
 * converter, the OkHttp client, the identity auth client and a tenant ID provider to an auth-aware
 * Retrofit factory, and creates the CASApi proxy from it. Each sendEvents call wraps the list in
 * ReportingEvents and runs the call through a RetrofitCallExecutor that is given the
 * ReportingException constructor.
 */
package com.ixrerex.android.engage.internal.reporting.analytics

import com.fatboyindustrial.gsonjodatime.Converters
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ixrerex.android.engage.error.ReportingException
import com.ixrerex.android.engage.internal.EngageReceiverGsonAdapterFactory
import com.ixrerex.android.engage.internal.model.EngageTypeAdapterFactory
import com.ixrerex.android.engage.internal.reporting.model.ReportingEvent
import com.ixrerex.android.engage.internal.reporting.model.ReportingEvents
import com.ixrerex.android.engage.multitenant.DefaultAuthClientTenantIDProvider
import com.ixrerex.android.engage.multitenant.EngageTenantIDProvider
import com.ixrerex.android.identity.auth.client.network.AuthRetrofitFactory
import com.ixrerex.android.retrofit.client.BaseRetrofitFactory
import com.ixrerex.android.retrofit.client.ResponseBodyConverters
import com.ixrerex.android.retrofit.client.RetrofitCallExecutor
import com.ixrerex.android.retrofit.client.gson.GsonResponseBodyConverter
import com.ixrerex.identity.auth.client.IdentityAuthClient
import okhttp3.OkHttpClient

internal class NetworkCASClient(
        okHttpClient: OkHttpClient,
        identityAuthClient: IdentityAuthClient,
        baseUrl: String,
        engageTenantIDProvider: EngageTenantIDProvider
) : CASClient {

    /**
     * Joda-Time converters are registered on the builder first, then the two Engage type adapter
     * factories.
     */
    private val gson: Gson = GsonBuilder()
            .also { Converters.registerAll(it) }
            .registerTypeAdapterFactory(EngageTypeAdapterFactory.create())
            .registerTypeAdapterFactory(EngageReceiverGsonAdapterFactory.create())
            .create()

    private val callExecutor: RetrofitCallExecutor
    private val casApi: CASApi

    /**
     * Property initializers and init blocks run in declaration order, so gson is already built
     * when the init block reads it here.
     */
    init {

        val factory: BaseRetrofitFactory = AuthRetrofitFactory(
                baseUrl,
                okHttpClient,
                ResponseBodyConverters.create(GsonResponseBodyConverter.create(gson)),
                identityAuthClient,
                DefaultAuthClientTenantIDProvider(engageTenantIDProvider)
        )
        // The constructor reference lets the executor create ReportingException instances for
        // calls that fail.
        callExecutor = RetrofitCallExecutor(::ReportingException)
        casApi = factory.retrofit.create(CASApi::class.java)
    }

    override fun sendEvents(reportingEvents: List<ReportingEvent>) {
        // The whole list goes out in one request body.
        val events = ReportingEvents.create(reportingEvents)
        callExecutor.executeCall(casApi.sendEvents(events))
    }

}
