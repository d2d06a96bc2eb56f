/*
 * Engage keeps one process-wide instance, built by create, that wires lazily built networking,
 * push registration, reporting, geofence, notification and message pack components around one
 * config, auth client and HTTP client. Calls must run in order: create marks the instance created
 * and may start the GCM-to-FCM migration, then start marks it started and, with geofencing
 * enabled, refreshes message packs. Most accessors go through checkStarted, and the static entry
 * points go through get(), so using them before start throws IllegalStateException. Message packs,
 * geofences and geofence transitions share one encrypted disk storage, and one push registration
 * client feeds the inbox client, network and reporting manager.
 */
package com.ixrerex.android.engage

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle

import androidx.core.app.TaskStackBuilder

import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import com.ixrerex.android.engage.external.MessagePackService
import com.ixrerex.android.engage.internal.EngageNetwork
import com.ixrerex.android.engage.internal.JobDispatcher
import com.ixrerex.android.engage.internal.LegacyEngageNetwork
import com.ixrerex.android.engage.internal.actions.IntentBuilder
import com.ixrerex.android.engage.internal.fcm.DefaultPushRegistrationClient
import com.ixrerex.android.engage.internal.fcm.FCMTokenRepository
import com.ixrerex.android.engage.internal.fcm.GcmToFcmMigration
import com.ixrerex.android.engage.internal.fcm.PushRegistrationClient
import com.ixrerex.android.engage.internal.fcm.PushServiceController
import com.ixrerex.android.engage.internal.geofence.EngageGeofenceManager
import com.ixrerex.android.engage.internal.geofence.storage.FileEngageGeofenceStorage
import com.ixrerex.android.engage.internal.geofence.storage.FileEngageGeofenceTransitionStorage
import com.ixrerex.android.engage.internal.message_pack.MessagePackManager
import com.ixrerex.android.engage.internal.message_pack.storage.FileMessagePackStorage
import com.ixrerex.android.engage.internal.notification.EngageNotificationManager
import com.ixrerex.android.engage.internal.reporting.EngageReportingManager
import com.ixrerex.android.engage.internal.reporting.ReportingManager
import com.ixrerex.android.engage.internal.reporting.model.ReportingEventCode
import com.ixrerex.android.engage.internal.reporting.service.ReportingPendingBroadcastReceiver
import com.ixrerex.android.engage.internal.reporting.storage.EngageSQLiteDatabase
import com.ixrerex.android.engage.internal.reporting.storage.SQLiteStorage
import com.ixrerex.android.engage.model.PushMessage
import com.ixrerex.android.engage.model.TriggerType
import com.ixrerex.android.engage.multitenant.EngageTenantIDProvider
import com.ixrerex.android.lightcache.Storages
import com.ixrerex.identity.auth.client.IdentityAuthClient

import java.util.Locale

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient

/**
 * Built only by the companion create overloads, which store the result as the singleton and set
 * isCreated.
 */
class Engage private constructor(
    private val context: Context,
    private val config: EngageConfig,
    private val identityAuthClient: IdentityAuthClient,
    private val okHttpClient: OkHttpClient,
    private val localeProvider: () -> Locale,
    private val engageTenantIDProvider: EngageTenantIDProvider
) {
    /**
     * Lazy delegates are only evaluated on first access, so this can refer to engageNetwork and
     * pushRegistrationClient, which are declared further down.
     */
    private val inboxClient: DefaultEngageClient by lazy {
        DefaultEngageClient(engageNetwork, pushRegistrationClient, identityAuthClient)
    }

    /**
     * Runs invalidateGcmInbox through AsyncTask's default executor, off the calling thread, and
     * only when isMigrationRequired reports true; create does not wait for it.
     */
    private fun migrateGcmToFcm() {
        if (GcmToFcmMigration.isMigrationRequired(context)) {
            AsyncTask.execute {
                GcmToFcmMigration(context, identityAuthClient).invalidateGcmInbox()
            }
        }
    }

    /**
     * Set by create and read by start; no shown code resets either flag.
     */
    private var isCreated: Boolean = false
    /**
     * Set only by start and checked by checkStarted and get(); each new instance starts with it
     * false.
     */
    private var isStarted: Boolean = false
    private var intentBuilder: IntentBuilder? = null

    /**
     * Get engage client to query for message inboxes. Call after [start].
     */
    fun client(): EngageClient = checkStarted { inboxClient }

    /**
     * Marks Engage as started and, when geofencing is enabled, refreshes the stored message packs.
     */
    fun start() {
        // Throws IllegalStateException unless create set isCreated on this instance.
        check(isCreated) { "You need to call create before start" }
        isStarted = true

        // With geofencing disabled, start only sets isStarted and touches no storage or background
        // service.
        if (config.geofenceEnabled())
            clearMessagePacksAndCheckBackgroundService()
    }


    /**
     * Calls clearExpired on the lazily built messagePackService first, then reads storage in
     * checkBackgroundService; neither step checks isStarted.
     */
    fun clearMessagePacksAndCheckBackgroundService() {
        messagePackService.clearExpired()
        checkBackgroundService()
    }

    fun checkBackgroundService() {
        // When storage holds no packs, neither the geofence service nor any scheduled notification
        // is set up.
        val messagePacks = messagePackStorage.getAllMessages()
        if (messagePacks.isNotEmpty()) {
            MessagePackManager.startGeofenceService(context, messagePacks)
            // Set all the messages packs local notifications.
            notificationManager.setScheduledNotifications(messagePacks)
        }
    }

    /**
     * Not guarded by checkStarted, so it can be set before start; passing null clears it, and it
     * is read back through intentBuilder(), which does require start.
     */
    fun setIntentBuilder(intentBuilder: IntentBuilder?) {
        this.intentBuilder = intentBuilder
    }

    /**
     * Goes through reportingManager(), so it throws before start; the trigger type is always
     * EXTERNAL.
     */
    fun reportEvent(
        reportingEventCode: ReportingEventCode,
        pushMessage: PushMessage,
        itemClickedId: Int?,
        itemClickedName: String?
    ) {
        reportingManager().reportEvent(
            reportingEventCode,
            pushMessage,
            TriggerType.EXTERNAL,
            itemClickedId,
            itemClickedName
        )
    }

    /**
     * Runs the block only after start, so the first checked access is also what builds each lazy
     * component.
     */
    private fun <T> checkStarted(block: () -> T): T {
        check(isStarted) { "You need to call Engage.start(...) in your application class before client" }
        return block()
    }

    /**
     * Receives this Engage instance, so the controller is tied to the instance that built it.
     */
    private val pushServiceController: PushServiceController by lazy {
        PushServiceController(context, this, config, identityAuthClient)
    }

    private val engageNetwork: EngageNetwork by lazy {
        LegacyEngageNetwork.Builder()
            .inboxConfig(config)
            .okHttpClient(okHttpClient)
            .identityAuthClient(identityAuthClient)
            .engageTenantIDProvider(engageTenantIDProvider)
            .pushClient(pushRegistrationClient)
            .localeProvider(localeProvider)
            .build()
    }

    private val fcmTokenRepository: FCMTokenRepository by lazy {
        FCMTokenRepository.Builder()
            .context(context)
            .build()
    }

    /**
     * Shared by inboxClient, engageNetwork and reportingManager, so all of them use the same FCM
     * token repository.
     */
    private val pushRegistrationClient: PushRegistrationClient by lazy {
        DefaultPushRegistrationClient.Builder()
            .fcmTokenRepository(fcmTokenRepository)
            .build()
    }

    private val jobDispatcher: JobDispatcher by lazy {
        JobDispatcher.create(context)
    }

    private val reportingStorage: SQLiteStorage by lazy {
        SQLiteStorage(EngageSQLiteDatabase(context))
    }

    /**
     * One encrypted disk store named "engage", serialised with gson, backs message packs,
     * geofences and geofence transitions.
     */
    private val encryptedStorage by lazy {
        Storages.encryptedDisk(context, "engage", gson, 1)
    }

    private val messagePackStorage: FileMessagePackStorage by lazy {
        FileMessagePackStorage(encryptedStorage)
    }

    private val engageGeofenceStorage: FileEngageGeofenceStorage by lazy {
        FileEngageGeofenceStorage(
            encryptedStorage,
            config
        )
    }

    private val engageGeofenceTransitionStorage: FileEngageGeofenceTransitionStorage by lazy {
        FileEngageGeofenceTransitionStorage(encryptedStorage)
    }

    private val gson: Gson by lazy { Gson() }

    /**
     * Calls the checked jobDispatcher() rather than the field, which passes here because
     * reportingManager is only reached through the checked reportingManager() accessor.
     */
    private val reportingManager: ReportingManager by lazy {
        EngageReportingManager.Builder()
            .config(config)
            .context(context)
            .jobDispatcher(jobDispatcher())
            .identityAuthClient(identityAuthClient)
            .okHttpClient(okHttpClient)
            .reportingStorage(reportingStorage)
            .engageTenantIDProvider(engageTenantIDProvider)
            .localeProvider(localeProvider)
            .pushRegistrationClient(pushRegistrationClient)
            .build()
    }

    /**
     * GoogleApiAvailability.getInstance() returns the Play services singleton, shared with
     * engageGeofenceManager.
     */
    private val messagePackManager: MessagePackManager by lazy {
        MessagePackManager.Builder()
            .messagePackStorage(messagePackStorage)
            .engageNetwork(engageNetwork)
            .context(context)
            .engageConfig(config)
            .googleApiAvailability(GoogleApiAvailability.getInstance())
            .build()
    }

    private val engageGeofenceManager: EngageGeofenceManager by lazy {
        EngageGeofenceManager.Builder()
            .context(context)
            .geofenceStorage(engageGeofenceStorage)
            .googleApiAvailability(GoogleApiAvailability.getInstance())
            .build()
    }

    private val notificationManager: EngageNotificationManager by lazy {
        EngageNotificationManager.Builder()
            .context(context)
            .config(config)
            .build()
    }

    /**
     * One instance per Engage, used by clearMessagePacksAndCheckBackgroundService; the companion
     * messagePackService() builds a separate one.
     */
    private val messagePackService: MessagePackService by lazy { MessagePackService() }

    /**
     * Each internal accessor hands out a lazily built component only after start, throwing
     * IllegalStateException otherwise.
     */
    internal fun pushServiceController(): PushServiceController =
        checkStarted { pushServiceController }

    internal fun pushRegistrationClient(): PushRegistrationClient =
        checkStarted { pushRegistrationClient }

    internal fun internalClient(): EngageNetwork = checkStarted { engageNetwork }

    internal fun identityAuthClient(): IdentityAuthClient = checkStarted { identityAuthClient }

    internal fun jobDispatcher(): JobDispatcher = checkStarted { jobDispatcher }

    internal fun config(): EngageConfig = checkStarted { config }

    internal fun reportingManager(): ReportingManager = checkStarted { reportingManager }

    internal fun messagePackManager(): MessagePackManager = checkStarted { messagePackManager }

    internal fun geofenceManager(): EngageGeofenceManager = checkStarted { engageGeofenceManager }

    internal fun notificationManager(): EngageNotificationManager = checkStarted { notificationManager }

    internal fun messagePackService(): MessagePackService = checkStarted { messagePackService }

    internal fun engageGeofenceStorage(): FileEngageGeofenceStorage =
        checkStarted { engageGeofenceStorage }

    internal fun engageGeofenceTransitionStorage(): FileEngageGeofenceTransitionStorage =
        checkStarted { engageGeofenceTransitionStorage }

    internal fun intentBuilder(): IntentBuilder? =
        checkStarted { intentBuilder }

    companion object {
        /**
         * Reading this before any create throws UninitializedPropertyAccessException; each create
         * replaces it with a new instance whose isStarted is false, so start must run again.
         */
        private lateinit var instance: Engage

        /**
         * Creates the Engage singleton. Call [start] before using the client.
         * @param context application or activity context
         */
        @JvmStatic
        fun create(
            context: Context,
            config: EngageConfig,
            identityAuthClient: IdentityAuthClient,
            okHttpClient: OkHttpClient,
            localeProvider: () -> Locale,
            engageTenantIDProvider: EngageTenantIDProvider = object : EngageTenantIDProvider {
                // Reads config.tenantID() on every call, so the tenant ID tracks the config rather
                // than being captured once.
                override fun getTenantID(): String = config.tenantID()
            }
        ): Engage {
            instance = Engage(
                context,
                config,
                identityAuthClient,
                okHttpClient,
                localeProvider,
                engageTenantIDProvider
            )
            check(!instance.isStarted) { "You cant call start() before create" }
            // Set before the migration runs, so start can follow immediately after create returns.
            instance.isCreated = true
            instance.migrateGcmToFcm()
            return instance
        }

        /**
         * A Kotlin call with five arguments resolves to this overload, since overload resolution
         * prefers the candidate needing no default values; it builds the same config-backed tenant
         * provider as the default above.
         */
        @JvmStatic
        fun create(
            context: Context,
            config: EngageConfig,
            identityAuthClient: IdentityAuthClient,
            okHttpClient: OkHttpClient,
            localeProvider: () -> Locale
        ): Engage {
            instance = Engage(
                context,
                config,
                identityAuthClient,
                okHttpClient,
                localeProvider,
                object : EngageTenantIDProvider {
                    override fun getTenantID(): String = config.tenantID()
                }
            )
            check(!instance.isStarted) { "You cant call start() before create" }
            instance.isCreated = true
            instance.migrateGcmToFcm()
            return instance
        }

        /**
         * Runs through get(), so it throws IllegalStateException before start.
         */
        @JvmStatic
        fun update() {
            get().jobDispatcher.updateInboxes()
        }

        /**
         * The returned lambda reads the context's configuration on each call, so a later locale
         * change is picked up; it keeps a reference to the given context.
         */
        @JvmStatic
        fun contextLocaleProvider(context: Context): () -> Locale = { context.resources.configuration.locale }

        @JvmStatic
        fun reportingPendingIntent(
            context: Context,
            pendingIntent: PendingIntent,
            requestCode: Int,
            reportingEventCode: ReportingEventCode,
            pushMessage: PushMessage,
            notificationId: Int,
            itemClickedId: Int?,
            itemClickedName: String?
        ): PendingIntent {
            // Wraps the caller's pendingIntent so ReportingPendingBroadcastReceiver reports the
            // event with trigger EXTERNAL; unlike reportEvent, it needs neither create nor start.
            return ReportingPendingBroadcastReceiver.pendingIntent(
                context,
                pendingIntent,
                requestCode,
                pushMessage,
                reportingEventCode,
                TriggerType.EXTERNAL,
                notificationId,
                itemClickedId, itemClickedName
            )
        }

        @JvmStatic

        fun actionPendingIntent(
            context: Context,
            requestCode: Int,
            stackRootIntent: Intent,
            backstack: Array<out Intent>,
            topIntent: Intent
        ): PendingIntent? {
            // Builds the task stack in order: the root intent with the parent activities of its
            // component, then each backstack intent, then topIntent as the activity the user lands
            // on.
            return TaskStackBuilder.create(context).apply {
                addNextIntentWithParentStack(stackRootIntent)
                backstack.forEach(::addNextIntent)
                addNextIntent(topIntent)
            }.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        @JvmStatic
        fun onPushMessageReceived(context: Context, from: String, data: Bundle): Boolean {
            // Uses the field directly because get() has already checked start; the Boolean comes
            // straight from handlePushAsync.
            return get().pushServiceController.handlePushAsync(from, data)
        }

        @JvmStatic
        fun messagePackService(): MessagePackService {
            // Returns a fresh instance on every call, with no create or start check, separate from
            // the one the Engage instance holds.
            return MessagePackService()
        }

        @JvmStatic
        fun refreshToken() {
            get().jobDispatcher.refreshToken()
        }


        /**
         * Returns the singleton instance of Engage. Do not call this method
         * before you call Engage.start(...).
         */
        internal fun get(): Engage {
            // Throws IllegalStateException if the current instance was not started, and
            // UninitializedPropertyAccessException if create never ran.
            check(instance.isStarted) { "You need to call Engage.start(...) in your application class before client" }
            return instance
        }
    }

    /**
     * Public, but goes through the checked accessor, so it throws before start.
     */
    fun getGeofenceStorage(): FileEngageGeofenceStorage {
        return engageGeofenceStorage()
    }
}
