/*
 * Sends analytics events for push and message-pack interactions through a NetworkCASClient, and
 * falls back to local storage plus a dispatched job when the device is offline or a send fails.
 * The message-based overloads reduce to the id-based overload. That overload checks the config,
 * the ids and the authentication, builds a ReportingEvent and hands it to reportEvent(event), the
 * single place where sending or storing is decided. publishStoredEvents later flushes everything
 * in reportingStorage in one batch, and the nested Builder wires the dependencies and creates the
 * network client.
 */
package com.ixrerex.android.engage.internal.reporting

import android.content.Context
import com.ixrerex.android.engage.EngageConfig
import com.ixrerex.android.engage.error.ReportingException
import com.ixrerex.android.engage.internal.JobDispatcher
import com.ixrerex.android.engage.internal.ext.EngageFunctions
import com.ixrerex.android.engage.internal.fcm.PushRegistrationClient
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.internal.reporting.analytics.NetworkCASClient
import com.ixrerex.android.engage.internal.reporting.model.ReportingEvent
import com.ixrerex.android.engage.internal.reporting.model.ReportingEventCode
import com.ixrerex.android.engage.internal.reporting.storage.ReportingStorage
import com.ixrerex.android.engage.model.ChannelType
import com.ixrerex.android.engage.model.PushMessage
import com.ixrerex.android.engage.model.TriggerType
import com.ixrerex.android.engage.multitenant.EngageTenantIDProvider
import com.ixrerex.android.engage.utils.NetworkUtils
import com.ixrerex.identity.auth.client.Authentication
import com.ixrerex.identity.auth.client.IdentityAuthClient
import com.ixrerex.identity.auth.client.exceptions.IdentityClientException
import java.util.Locale
import kotlin.collections.listOf
import okhttp3.OkHttpClient
import timber.log.Timber

/**
 * Manages reporting analytics, will handle network issues automatically scheduling exported events
 * that should be sent when a network connection is restored.
 */
internal class EngageReportingManager(
    private val context: Context,
    private val config: EngageConfig,
    private val campaignAnalyticsClient: NetworkCASClient,
    private val reportingStorage: ReportingStorage,
    private val jobDispatcher: JobDispatcher,
    private val pushRegistrationClient: PushRegistrationClient,
    private val localeProvider: (() -> Locale),
    private val identityAuthClient: IdentityAuthClient,
    private val engageTenantIDProvider: EngageTenantIDProvider
) : ReportingManager {

    /**
     * Every path ends in one of three outcomes: the event is dropped when reporting is disabled,
     * sent immediately as a one-item list, or stored for a later publishStoredEvents run.
     */
    override fun reportEvent(event: ReportingEvent) {
        if (!config.reportingEnabled()) {
            Timber.i("Reporting not enabled")
            return
        }
        if (NetworkUtils.isOnline(context)) {
            try {
                campaignAnalyticsClient.sendEvents(listOf(event))
                Timber.i("Event reported")
            } catch (e: Exception) {
                Timber.i("Scheduling Event")
                scheduleReportingEvent(event)
            }
        } else {
            Timber.i("Scheduling Event")
            scheduleReportingEvent(event)
        }
    }

    /**
     * Only extracts the four server-side ids from the PushMessage and delegates, so all validation
     * happens in the id-based overload.
     */
    override fun reportEvent(
        eventCode: ReportingEventCode,
        pushMessage: PushMessage,
        triggerType: TriggerType,
        itemClickedId: Int?,
        itemClickedName: String?
    ) {
        reportEvent(eventCode, pushMessage.messageID(), pushMessage.correlationID(), pushMessage.executionID(),
            pushMessage.campaignID(), triggerType, itemClickedId, itemClickedName)
    }

    /**
     * Same delegation as the PushMessage overload, reading the ids from MessagePack properties
     * instead.
     */
    override fun reportEvent(
        eventCode: ReportingEventCode,
        messagePack: MessagePack,
        triggerType: TriggerType,
        itemClickedId: Int?,
        itemClickedName: String?
    ) {
        reportEvent(eventCode, messagePack.messageId, messagePack.correlationId, messagePack.executionId,
            messagePack.campaignId, triggerType, itemClickedId, itemClickedName)
    }

    override fun reportEvent(
        eventCode: ReportingEventCode,
        messageID: String?,
        correlationID: String?,
        executionID: String?,
        campaignID: String?,
        triggerType: TriggerType,
        itemClickedId: Int?,
        itemClickedName: String?
    ) {
        if (!config.reportingEnabled()) {
            Timber.i("Reporting not enabled")
            return
        }

        // Only the language code of the current locale is reported, for example "en" for an
        // English locale, not the country.
        val locale = localeProvider.invoke().language
        // The cached registration id is read, never refreshed here, so it can still be null and is
        // checked below together with the ids.
        val registrationId = pushRegistrationClient.cachedRegistrationId

        // The event is dropped without being stored whenever this check returns true; the log
        // lists the four message ids but not the registration id.
        if (EngageFunctions.checkNonNulls(
                messageID,
                correlationID,
                executionID,
                campaignID,
                registrationId
            )
        ) {
            Timber.i(
                "failed null check, event noT reported [messageID - " + messageID +
                        ", correlationID - " + correlationID +
                        ", executionID - " + executionID +
                        ", campaignID - " + campaignID + "]"
            )
            return
        }

        val authentication: Authentication
        try {
            // A null authentication is converted into an IdentityClientException so that a missing
            // login and a failing lookup share one catch and both drop the event.
            authentication = identityAuthClient.retrieveCurrentAuthentication()
                ?: throw IdentityClientException("authentication.invalid")
        } catch (ice: IdentityClientException) {
            Timber.e("Event is not reported, reason: ", ice)
            return
        }

        try {
            Timber.i("Event added to queue [messageID - $messageID, correlationID - $correlationID, executionID - $executionID, campaignID - $campaignID]")
            // The user uuid from the authentication and the tenant id are bound into the event at
            // creation time, so a stored event keeps the identity that was current when it
            // happened.
            val event = ReportingEvent.create(
                messageID,
                correlationID,
                campaignID,
                executionID,
                config.engageApplicationName(),
                engageTenantIDProvider.getTenantID(),
                registrationId,
                eventCode,
                locale,
                "android",
                ChannelType.FCM,
                triggerType,
                authentication.userUuid,
                itemClickedId,
                itemClickedName

            )
            // Routing through reportEvent(event) repeats the reportingEnabled check, and that
            // method decides between sending now and scheduling.
            reportEvent(event)
        } catch (ice: IdentityClientException) {
            Timber.e("Event is not reported, reason: ", ice)
        }
    }

    /**
     * Called by the scheduled job. All stored events go out in a single sendEvents call, so one
     * failure affects the whole batch.
     */
    override fun publishStoredEvents() {
        if (!config.reportingEnabled()) {
            Timber.i("Reporting not enabled")
            return
        }
        val events = reportingStorage.getEvents()
        try {
            campaignAnalyticsClient.sendEvents(events)
            // Storage is cleared only after sendEvents returns normally; events added between
            // getEvents and clear would also be removed.
            reportingStorage.clear()
        } catch (exception: Exception) {
            // A ReportingException with statusCode -1 marks an I/O failure. In that case the
            // events stay stored and the method returns normally, so the job can run again later.
            if (exception is ReportingException && exception.statusCode == -1) {
                Timber.w("Io error, allowing reschedule")
            } else {
                Timber.w("Server error dropping events")
                // Any other exception is rethrown to the caller, and this method leaves storage
                // untouched on that path.
                throw exception
            }
        }
    }

    /**
     * Reads storage without sending or clearing, so calling it has no effect on pending retries.
     */
    override fun getStoredEvents(): List<ReportingEvent> {
        return reportingStorage.getEvents()
    }

    private fun scheduleReportingEvent(event: ReportingEvent) {
        // The event is persisted before the job is requested, so a job that runs immediately
        // already finds it in storage.
        reportingStorage.addEvent(event)
        jobDispatcher.sendReports()
    }

    /**
     * Every one of the nine lateinit fields is read in build(), so omitting any setter makes
     * build() throw UninitializedPropertyAccessException.
     */
    class Builder {
        private lateinit var context: Context
        private lateinit var okHttpClient: OkHttpClient
        private lateinit var config: EngageConfig
        private lateinit var identityAuthClient: IdentityAuthClient
        private lateinit var jobDispatcher: JobDispatcher
        private lateinit var reportingStorage: ReportingStorage
        private lateinit var pushRegistrationClient: PushRegistrationClient
        private lateinit var localeProvider: (() -> Locale)
        private lateinit var engageTenantIDProvider: EngageTenantIDProvider

        fun context(context: Context) = apply { this.context = context }

        fun okHttpClient(okHttpClient: OkHttpClient) = apply { this.okHttpClient = okHttpClient }

        fun config(config: EngageConfig) = apply { this.config = config }

        fun identityAuthClient(identityAuthClient: IdentityAuthClient) = apply { this.identityAuthClient = identityAuthClient }

        fun jobDispatcher(jobDispatcher: JobDispatcher) = apply { this.jobDispatcher = jobDispatcher }

        fun reportingStorage(storage: ReportingStorage) = apply { this.reportingStorage = storage }

        fun pushRegistrationClient(pushRegistrationClient: PushRegistrationClient) =
            apply { this.pushRegistrationClient = pushRegistrationClient }

        fun localeProvider(localeProvider: () -> Locale) =
            apply { this.localeProvider = localeProvider }

        fun engageTenantIDProvider(tenantIDProvider: EngageTenantIDProvider) =
                apply { this.engageTenantIDProvider = tenantIDProvider }

        fun build(): ReportingManager {
            // Each build() creates a new NetworkCASClient that shares the identityAuthClient and
            // tenant provider with the manager and sends to config.casEndPoint().
            val campaignAnalyticsClient = NetworkCASClient(
                okHttpClient,
                identityAuthClient,
                config.casEndPoint(),
                engageTenantIDProvider
            )
            return EngageReportingManager(
                context,
                config,
                campaignAnalyticsClient,
                reportingStorage,
                jobDispatcher,
                pushRegistrationClient,
                localeProvider,
                identityAuthClient,
                engageTenantIDProvider
            )
        }
    }
}
