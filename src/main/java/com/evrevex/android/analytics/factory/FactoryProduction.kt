/*
 * Wires the production objects. The HTTP client, API and Network are built lazily once and then
 * shared, while sender(), persistence(), gson() and the enrichers make new objects on each call.
 * Optional providers and the user-agent interceptor come in through setters and are read only when
 * something that needs them is built. So call order matters: the client captures the tenant
 * provider and interceptor on first use, while preEnricher() reads the current providers every
 * time. The event dispatcher has to be assigned from outside before eventDispatcher() is called.
 */
package com.evrevex.android.analytics.factory

import android.app.Application
import android.database.sqlite.SQLiteOpenHelper

import com.google.gson.Gson
import com.ixrerex.identity.auth.client.AuthenticationProvider
import com.evrevex.android.analytics.dispatcher.EventDispatcher
import com.evrevex.android.analytics.enricher.AppInfoEnricher
import com.evrevex.android.analytics.enricher.CompositeEnricher
import com.evrevex.android.analytics.enricher.DeviceInfoEnricher
import com.evrevex.android.analytics.enricher.Enricher
import com.evrevex.android.analytics.enricher.TimestampEnricher
import com.evrevex.android.analytics.enricher.UserEnricher
import com.evrevex.android.analytics.enricher.uuid.UuidBusiness
import com.evrevex.android.analytics.enricher.uuid.UuidDaoPreferences
import com.evrevex.android.analytics.enricher.uuid.UuidGeneratorAndroidId
import com.evrevex.android.analytics.multitenant.CorporateIdProvider
import com.evrevex.android.analytics.multitenant.EvreVexAnalyticsTenantIDProvider
import com.evrevex.android.analytics.network.Api
import com.evrevex.android.analytics.network.ApiProvider
import com.evrevex.android.analytics.network.Network
import com.evrevex.android.analytics.network.Sender
import com.evrevex.android.analytics.persistence.DaoFactory
import com.evrevex.android.analytics.persistence.DaoFactoryProduction
import com.evrevex.android.analytics.persistence.DatabaseHelper
import com.evrevex.android.analytics.persistence.Persistence

import java.text.SimpleDateFormat

import okhttp3.Interceptor
import okhttp3.OkHttpClient

class FactoryProduction
constructor(private val application: Application,
            private val key: String,
            private val apiKey: String,
            private val analyticsEndpoint: String,
            private val debug: Boolean) : Factory() {

    // Built on the first sender() call, through network and api; a tenant provider or interceptor
    // set after that point never reaches this client.
    private val okHttpClient: OkHttpClient by lazy {
        apiProvider().provideOkHttpClient(key, apiKey, evreVexAnalyticsTenantIDProvider, userAgentInterceptor)
    }

    private val api: Api by lazy {
        apiProvider().provideApi(analyticsEndpoint, okHttpClient, gson())
    }

    private val network: Network by lazy {
        Network(api, debug)
    }

    // Nothing in this class assigns it, so eventDispatcher() throws
    // UninitializedPropertyAccessException until a caller sets it.
    lateinit var eventDispatcher: EventDispatcher

    private val daoFactory: DaoFactory by lazy {
        DaoFactoryProduction()
    }

    private val dbHelper: SQLiteOpenHelper by lazy {
        DatabaseHelper(application())
    }

    // Lazy and shared, so every preEnricher() result uses the same UuidBusiness.
    private val uuidBusiness: UuidBusiness by lazy {
        UuidBusiness(application(),
                UuidGeneratorAndroidId(),
                UuidDaoPreferences(application()))
    }

    private var authenticationProvider: AuthenticationProvider? = null
    private var evreVexAnalyticsTenantIDProvider: EvreVexAnalyticsTenantIDProvider? = null
    private var corporateIdProvider: CorporateIdProvider? = null
    private var userAgentInterceptor: Interceptor? = null

    override fun application(): Application {
        return application
    }

    override fun eventDispatcher(): EventDispatcher {
        return this.eventDispatcher
    }

    // Returns a new Gson on every call, and api keeps the instance it got when it was first built.
    override fun gson(): Gson {
        return Gson()
    }

    // Returns a new Persistence per call, but all of them share the single lazily built dbHelper
    // and daoFactory.
    override fun persistence(): Persistence {
        return Persistence(dbHelper, daoFactory)
    }

    // Each Sender is new but wraps the one shared network, and it gets its timestamp format from a
    // fresh ParserProvider.
    override fun sender(): Sender {
        return Sender(network, gson(), timestampFormat())
    }

    // Reads the three providers at call time, so a setter called later changes only the enrichers
    // built after it.
    override fun preEnricher(): Enricher {
        return CompositeEnricher(
                TimestampEnricher(),
                DeviceInfoEnricher(uuidBusiness),
                UserEnricher(authenticationProvider, evreVexAnalyticsTenantIDProvider, corporateIdProvider))
    }

    override fun postEnricher(): Enricher {
        return CompositeEnricher(
                AppInfoEnricher(application()))
    }

    override fun setAuthenticationProvider(authenticationProvider: AuthenticationProvider?) {
        this.authenticationProvider = authenticationProvider
    }

    override fun setTenantIdProvider(evreVexAnalyticsTenantIDProvider: EvreVexAnalyticsTenantIDProvider?) {
        this.evreVexAnalyticsTenantIDProvider = evreVexAnalyticsTenantIDProvider
    }

    override fun setCorporateIdProvider(corporateIdProvider: CorporateIdProvider?) {
        this.corporateIdProvider = corporateIdProvider
    }

    override fun setUserAgentInterceptor(userAgentInterceptor: Interceptor?) {
        this.userAgentInterceptor = userAgentInterceptor
    }

    private fun parserProvider(): ParserProvider = ParserProvider()

    private fun timestampFormat(): SimpleDateFormat {
        return parserProvider().provideTimestampFormat()
    }

    private fun apiProvider(): ApiProvider = ApiProvider()
}
