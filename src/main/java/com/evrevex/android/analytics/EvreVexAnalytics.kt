/*
 * Turns named events with string properties into rich events, pre-enriches them and hands them to
 * a dispatcher, all on one background looper thread. onEvent only queues a message, so callers
 * never wait on enrichment, storage or network work. The handler then processes the messages one
 * at a time, in the order they were sent. The Builder collects the configuration and creates a
 * FactoryProduction, which it registers as Factory.instance. It also picks batch or instant
 * dispatch from the batch interval and starts the looper thread that the handler runs on.
 */
package com.evrevex.android.analytics

import android.app.Application
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.Process
import com.ixrerex.identity.auth.client.AuthenticationProvider
import com.evrevex.android.analytics.dispatcher.EventDispatcher
import com.evrevex.android.analytics.dispatcher.EventDispatcherBatchPush
import com.evrevex.android.analytics.dispatcher.EventDispatcherInstantPush
import com.evrevex.android.analytics.enricher.Enricher
import com.evrevex.android.analytics.factory.Factory
import com.evrevex.android.analytics.factory.FactoryProduction
import com.evrevex.android.analytics.job.JobScheduler
import com.evrevex.android.analytics.model.EvreVexEvent
import com.evrevex.android.analytics.model.EvreVexRichEvent
import com.evrevex.android.analytics.multitenant.CorporateIdProvider
import com.evrevex.android.analytics.multitenant.EvreVexAnalyticsTenantIDProvider
import okhttp3.Interceptor

class EvreVexAnalytics internal constructor(
        private val preEnricher: Enricher,
        private val eventDispatcher: EventDispatcher,
        looper: Looper) {

    /**
     * The callback runs on the looper thread and returns true, so each message counts as handled.
     * Catching Throwable keeps an exception from one event from escaping the looper.
     */
    private var handler: Handler = Handler(looper) {
        try {
            // The cast holds because onEvent attaches an EvreVexEvent to every message it sends.
            process(it.obj as EvreVexEvent)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return@Handler true
    }

    fun onEvent(name: String, properties: Map<String, String>) {
        val event = EvreVexEvent(name, properties)

        // obtainMessage reuses a pooled Message. sendMessage appends it to the queue and returns
        // straight away.
        val msg = handler.obtainMessage()
        msg.obj = event
        handler.sendMessage(msg)
    }

    fun setAuthenticationProvider(authenticationProvider: AuthenticationProvider) {
        Factory.instance.setAuthenticationProvider(authenticationProvider)
    }

    /**
     * The pre-enricher's return value, not the original rich event, is what gets dispatched.
     * Post-enrichment happens later, inside the dispatcher.
     */
    internal fun process(event: EvreVexEvent) {
        val richEvent =  EvreVexRichEvent(event.name, event.properties)
        val preEnriched: EvreVexRichEvent = preEnricher.enrich(richEvent)
        eventDispatcher.dispatch(preEnriched)
    }

    class Builder {

        private lateinit var analyticsEndpoint: String
        private lateinit var apiKey: String
        private lateinit var clientSecret: String
        private var tenantId: String = ""
        private var corporateIdProvider: CorporateIdProvider? = null
        private var evreVexAnalyticsTenantIDProvider: EvreVexAnalyticsTenantIDProvider? = null
        private lateinit var application: Application
        private lateinit var authenticationProvider: AuthenticationProvider
        /**
         * Defaults to one hour (60 * 60 = 3600 seconds). Setting it to 0 switches to instant push.
         */
        private var batchSendMinimumSeconds: Int = DEFAULT_DISPATCHER_RECURRENCE
        private var userAgentInterceptor: Interceptor? = null
        private var debugEnabled: Boolean = false

        /**
         * The endpoint, API key, client secret, application and authentication provider are
         * lateinit. If any of them was never set, reading it here throws
         * UninitializedPropertyAccessException.
         */
        fun build(): EvreVexAnalytics {

            val factory = FactoryProduction(application, clientSecret, apiKey, analyticsEndpoint, debugEnabled)
            // A caller-given provider wins; without one, the tenant id set on this builder is
            // sent, an empty string by default.
            with(factory) {
                // A caller-given provider takes precedence; without one, the tenant id set here is sent.
                setTenantIdProvider(evreVexAnalyticsTenantIDProvider ?: object : EvreVexAnalyticsTenantIDProvider {
                    override val tenantID = tenantId
                })
                setAuthenticationProvider(this@Builder.authenticationProvider)
                setCorporateIdProvider(this@Builder.corporateIdProvider)
                setUserAgentInterceptor(this@Builder.userAgentInterceptor)
                // The dispatcher is built from this factory's own persistence, sender and
                // post-enricher. It is stored on the factory before the factory is registered.
                eventDispatcher = setupDispatcher(this)
            }

            // Registered before the enricher and dispatcher are taken. Later
            // setAuthenticationProvider calls reach this factory through Factory.instance.
            Factory.instance = factory

            val preEnricher = factory.preEnricher()
            val dispatcher = factory.eventDispatcher()
            // Every build starts a new HandlerThread. Reading its looper right after start is
            // fine, because HandlerThread.getLooper waits until the thread has prepared it.
            val looper = setupThread()

            return EvreVexAnalytics(preEnricher, dispatcher, looper)
        }

        fun withApiKey(apiKey: String): Builder {
            this.apiKey = apiKey
            return this
        }

        fun withEndpoint(endpoint: String): Builder {
            this.analyticsEndpoint = endpoint
            return this
        }

        fun withClientSecret(clientSecret: String): Builder {
            this.clientSecret = clientSecret
            return this
        }

        fun withUserAgentInterceptor(userAgentInterceptor: Interceptor): Builder {
            this.userAgentInterceptor = userAgentInterceptor
            return this
        }

        fun withTenantId(tenantId: String): Builder {
            this.tenantId = tenantId
            return this
        }

        fun withCorporateIdProvider(corporateIdProvider: CorporateIdProvider): Builder {
            this.corporateIdProvider = corporateIdProvider
            return this
        }

        fun withtvptDigitalAnalyticsTenantIDProvider(evreVexAnalyticsTenantIDProvider: EvreVexAnalyticsTenantIDProvider): Builder {
            this.evreVexAnalyticsTenantIDProvider = evreVexAnalyticsTenantIDProvider
            return this
        }

        fun withApplicationContext(application: Application): Builder {
            this.application = application
            return this
        }

        fun withAuthenticationProvider(authenticationProvider: AuthenticationProvider): Builder {
            this.authenticationProvider = authenticationProvider
            return this
        }

        /**
         * Any nonzero value, negative values included, selects batch push.
         */
        fun withBatchSendEveryMoreThanNSeconds(batchSendMinimumSeconds: Int): Builder {
            this.batchSendMinimumSeconds = batchSendMinimumSeconds
            return this
        }

        fun withDebugEnabled(enabled: Boolean): Builder {
            this.debugEnabled = enabled
            return this
        }

        private fun setupThread(): Looper {
            val handlerThread = HandlerThread(Config.SAVER_THREAD_NAME, Process.THREAD_PRIORITY_BACKGROUND)
            handlerThread.start()

            return handlerThread.looper
        }

        private fun setupDispatcher(factory: Factory): EventDispatcher {
            // With the default of 3600, this gives batch push: a JobScheduler at 3600 seconds and
            // pages of at most 500 events. With 0, every event is post-enriched and sent at once
            // on the looper thread.
            return if (batchSendMinimumSeconds != 0) {
                EventDispatcherBatchPush(factory.persistence(), factory.sender(), DEFAULT_DISPATCHER_BATCH_MAX_SIZE,
                        JobScheduler(factory.application(), batchSendMinimumSeconds), factory.postEnricher())
            } else {
                EventDispatcherInstantPush(factory.sender(), factory.postEnricher())
            }
        }

        companion object {
            private const val DEFAULT_DISPATCHER_RECURRENCE = 60 * 60
            private const val DEFAULT_DISPATCHER_BATCH_MAX_SIZE = 500
        }

    }

}
