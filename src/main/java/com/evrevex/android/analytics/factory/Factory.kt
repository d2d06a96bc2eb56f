/*
 * Abstract source of the library's collaborators, with one process-wide active implementation held
 * in the companion's instance. Callers fetch Gson, persistence, the sender, the dispatcher and the
 * enrichers from it, while the setters hand in optional providers and an interceptor.
 */
package com.evrevex.android.analytics.factory

import android.app.Application

import com.google.gson.Gson
import com.ixrerex.identity.auth.client.AuthenticationProvider
import com.evrevex.android.analytics.dispatcher.EventDispatcher
import com.evrevex.android.analytics.enricher.Enricher
import com.evrevex.android.analytics.multitenant.CorporateIdProvider
import com.evrevex.android.analytics.multitenant.EvreVexAnalyticsTenantIDProvider
import com.evrevex.android.analytics.network.Sender
import com.evrevex.android.analytics.persistence.Persistence

import okhttp3.Interceptor

/**
 * Factory for the library's resources; the active one is held in [instance] and can be replaced,
 * e.g. for testing/mocking.
 */
abstract class Factory {

    companion object {
        /**
         * Must be assigned before its first read, since reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: Factory
    }

    abstract fun application(): Application
    abstract fun gson(): Gson
    abstract fun persistence(): Persistence
    abstract fun sender(): Sender
    abstract fun eventDispatcher(): EventDispatcher
    abstract fun preEnricher(): Enricher
    abstract fun postEnricher(): Enricher

    /**
     * Each setter takes null, so a provider can be left out or cleared.
     */
    abstract fun setAuthenticationProvider(authenticationProvider: AuthenticationProvider?)
    abstract fun setTenantIdProvider(evreVexAnalyticsTenantIDProvider: EvreVexAnalyticsTenantIDProvider?)
    abstract fun setCorporateIdProvider(corporateIdProvider: CorporateIdProvider?)
    abstract fun setUserAgentInterceptor(userAgentInterceptor: Interceptor?)
}
