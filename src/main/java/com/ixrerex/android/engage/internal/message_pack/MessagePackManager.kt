/*
 * Sits between message pack storage, the network and the geofence service, keeping the service's
 * start and stop in step with the stored packs. Packs fetched with getNetworkMessagePacks are
 * handed to storeMessagePacks, which may restart the geofence service before writing them.
 * Deleting a pack cancels the service once storage holds no packs. Lookups by geofence id or
 * message id go straight to storage. Instances can only be made through Builder, which needs all
 * five dependencies set.
 */
package com.ixrerex.android.engage.internal.message_pack

import android.content.Context

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.Geofence
import com.ixrerex.android.engage.EngageConfig
import com.ixrerex.android.engage.internal.EngageNetwork
import com.ixrerex.android.engage.internal.geofence.GeofenceService
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.internal.message_pack.storage.MessagePackStorage
import com.ixrerex.android.engage.utils.GeofenceUtils

import java.util.Collections
import java.util.Date

import org.joda.time.DateTime

/**
 * The constructor is private, so Builder.build() is the only way to get an instance.
 */
class MessagePackManager private constructor(private val context: Context,
                         private val messagePackStorage: MessagePackStorage,
                         private val engageNetwork: EngageNetwork,
                         private val engageConfig: EngageConfig,
                         private val googleApiAvailability: GoogleApiAvailability) {

    fun getNetworkMessagePacks(legId: String,
                               inboxId: String,
                               ruleId: String,
                               tripId: String,
                               segmentId: String): List<MessagePack> {
        return engageNetwork.getMessagePacks(legId, inboxId, ruleId, tripId, segmentId)
    }

    /**
     * The geofence check runs only when Google Play services is connected and geofencing is
     * enabled in config.
     */
    fun storeMessagePacks(messagePacks: List<MessagePack>) {
        if (GeofenceUtils.isConnected(context, googleApiAvailability) && engageConfig.geofenceEnabled()) {
            // This runs before the packs are written, so getAllMessages() returns what was stored
            // earlier; storing first would make the cached list include the new packs and change
            // the date comparison.
            startGeofenceService(context, messagePacks, messagePackStorage.getAllMessages())
        }
        messagePackStorage.storeMessagePacks(messagePacks)
    }

    fun deleteMessage(messagePack: MessagePack) {
        messagePackStorage.removeMessagePack(messagePack)
        // Storage is read again after the removal, so the service is cancelled only when that
        // removal left no packs.
        stopGeofenceServiceIfMessagePacksEmpty()
    }

    private fun stopGeofenceServiceIfMessagePacksEmpty() {
        if (getMessagePacks().isEmpty()) {
            GeofenceService.cancel(context)
        }
    }

    fun getMessagePacks() = messagePackStorage.getAllMessages()

    /**
     * A null list gives an empty result. Matches are appended in geofence order and are not
     * deduplicated, so a pack tied to two triggered geofences appears twice.
     */
    fun getMessagesByGeofenceId(triggeredGeofences: List<Geofence>?): List<MessagePack> {
        val triggeredMessagePacks = arrayListOf<MessagePack>()
        triggeredGeofences?.forEach { geofence ->
            triggeredMessagePacks.addAll(messagePackStorage.findByGeofenceId(geofence.requestId))
        }
        return triggeredMessagePacks
    }

    fun getMessageByGeofenceId(geofenceId: String?): MessagePack? {
        // A null id returns null without a lookup. Otherwise the first match is returned, and an
        // id with no match returns null.
        return geofenceId?.let {
            messagePackStorage.findByGeofenceId(geofenceId)
                    .firstOrNull()
        }
    }

    /**
     * A null id returns null without touching storage; otherwise whatever storage finds is
     * returned.
     */
    fun getMessageById(messageId: String?): MessagePack? {
        return messageId?.let {
            messagePackStorage.findById(messageId)
        }
    }

    companion object {
        /**
         * Collects the validFrom of every geofence in the received and the cached packs and takes
         * the latest of each. Each string is parsed with Joda DateTime, which treats a null value
         * as the current time. Packs with null geofences add no dates.
         */
        fun startGeofenceService(context: Context, receivedMessagePackList: List<MessagePack>, cachedMessagePackList: List<MessagePack>) {
            val newLatestValidFrom: Date?
            var cachedLatestValidFrom: Date? = null
            val newValidFromDates = mutableListOf<Date>()
            val oldValidFromDates = mutableListOf<Date>()
            receivedMessagePackList.forEach { messagePack ->
                messagePack.geofences?.let {
                    it.forEach { geofence ->
                        newValidFromDates.add(DateTime(geofence.getValidFrom()).toDate())
                    }
                }
            }
            cachedMessagePackList.forEach { messagePack ->
                messagePack.geofences?.let {
                    it.forEach { geofence ->
                        oldValidFromDates.add(DateTime(geofence.getValidFrom()).toDate())
                    }
                }
            }
            // If the received packs carry no geofences, the service is left as it is, even when
            // nothing is cached.
            if(newValidFromDates.isEmpty()) {
                return
            }
            // Example: received validFrom 10:00 and 11:00, cached 12:00 gives newLatest 11:00 and
            // cachedLatest 12:00, so the service restarts with 11:00 in milliseconds. A received
            // 13:00 against a cached 12:00 leaves the service running.
            newLatestValidFrom = Collections.max(newValidFromDates)
            if (oldValidFromDates.isNotEmpty()) {
                cachedLatestValidFrom = Collections.max(oldValidFromDates)
            }
            // Restart the service when nothing is cached or the received packs start earlier than the cached ones
            if (oldValidFromDates.isEmpty() || newLatestValidFrom.time < cachedLatestValidFrom?.time ?: 0L) {
                GeofenceService.cancel(context)
                GeofenceService.start(context, newLatestValidFrom.time)
            }

        }

        /**
         * Does nothing while GeofenceService.isServiceStarted is true. Otherwise it starts the
         * service from the latest validFrom among the cached geofences, and it does nothing when
         * none of the cached packs has a geofence.
         */
        fun startGeofenceService(context: Context, cachedMessagePackList: List<MessagePack>) {
            if (!GeofenceService.isServiceStarted) {
                var latestValidFrom: Date? = null
                val validFromDates = mutableListOf<Date>()
                cachedMessagePackList.forEach { messagePack ->
                    messagePack.geofences?.let {
                        it.forEach { geofence ->
                            validFromDates.add(DateTime(geofence.getValidFrom()).toDate())
                        }
                    }
                }
                if (validFromDates.isNotEmpty()) {
                    latestValidFrom = Collections.max(validFromDates)
                }
                latestValidFrom?.let {
                    GeofenceService.cancel(context)
                    GeofenceService.start(context, it.time)
                }

            }
        }
    }

    /**
     * Each setter returns the builder so calls can be chained. build() throws
     * UninitializedPropertyAccessException if any of the five lateinit fields was never set.
     */
    class Builder {

        private lateinit var context: Context
        private lateinit var messagePackStorage: MessagePackStorage
        private lateinit var engageNetwork: EngageNetwork
        private lateinit var engageConfig: EngageConfig
        private lateinit var googleApiAvailability: GoogleApiAvailability

        fun messagePackStorage(messagePackStorage: MessagePackStorage) = apply { this.messagePackStorage = messagePackStorage }
        fun engageNetwork(engageNetwork: EngageNetwork) = apply { this.engageNetwork = engageNetwork }
        fun context(context: Context) = apply { this.context = context }
        fun engageConfig(engageConfig: EngageConfig) = apply { this.engageConfig = engageConfig }
        fun googleApiAvailability(googleApiAvailability: GoogleApiAvailability) = apply { this.googleApiAvailability = googleApiAvailability }
        fun build() = MessagePackManager(context, messagePackStorage, engageNetwork, engageConfig, googleApiAvailability)
    }


}
