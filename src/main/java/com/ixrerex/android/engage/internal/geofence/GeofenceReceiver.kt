/*
 * Turns a geofence hit broadcast into a user notification. The geofence id extra selects a stored
 * message pack, which is delivered through sendNotificationFromMessagePack and then removed
 * together with its scheduled notification. GeofenceService sends this broadcast with
 * EXTRA_GEOFENCE_ID.
 */
package com.ixrerex.android.engage.internal.geofence

import android.content.Context
import android.content.Intent

import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.error.EngageException
import com.ixrerex.android.engage.model.TriggerType
import com.ixrerex.android.engage.utils.hasCurrentGeofences

import timber.log.Timber

internal class GeofenceReceiver : BaseReceiver() {

    /**
     * Each manager is resolved from Engage.get() on first access, so Engage must be set up before
     * the first broadcast arrives.
     */
    private val notificationManager by lazy { Engage.get().notificationManager() }
    private val engageGeofenceManager by lazy { Engage.get().geofenceManager() }
    private val messagePackManager by lazy { Engage.get().messagePackManager() }
    private val reportingManager by lazy { Engage.get().reportingManager() }
    private val intentBuilder by lazy { Engage.get().intentBuilder() }


    /**
     * If the extra is missing, the geofence id is unknown, the pack has no current geofences, or
     * any of its leg, inbox, rule, trip or segment ids is null, handling simply returns and the
     * stored pack is left untouched.
     */
    override fun handleAsync(context: Context, intent: Intent) {
        val geofenceId = intent.getStringExtra(EXTRA_GEOFENCE_ID) ?: return
        val messagePack = messagePackManager.getMessageByGeofenceId(geofenceId) ?: return
        if (!messagePack.hasCurrentGeofences()) {
            Timber.e("No relevant geofences for MessagePack: $messagePack")
            return
        }
        val legId = messagePack.legId ?: return
        val inboxId = messagePack.inboxId ?: return
        val ruleId = messagePack.ruleId ?: return
        val tripId = messagePack.tripId ?: return
        val segmentId = messagePack.segmentId ?: return
        try {
            sendNotificationFromMessagePack(
                reportingManager,
                notificationManager,
                messagePackManager,
                legId,
                inboxId,
                ruleId,
                tripId,
                segmentId,
                messagePack.id!!,
                messagePack,
                context,
                TriggerType.GEOFENCE,
                intentBuilder,
            )
            // The scheduled notification is cancelled and the pack deleted only after a successful
            // send, so the same pack is not delivered again.
            notificationManager.cancelScheduledNotification(messagePack)
            messagePackManager.deleteMessage(messagePack)
        } catch (exception: Exception) {
            if (exception is EngageException) {
                notificationManager.cancelScheduledNotification(messagePack)
                // Status 410 drops the pack's geofences without notifying, while any other
                // EngageException still shows a plain notification. In both cases the pack is
                // deleted below.
                if (exception.errorResponse.statusCode == 410) {
                    engageGeofenceManager.removeMessagePackGeofences(messagePack)
                } else { // fall back to plain delivery for any other error status
                    sendNotification(
                        reportingManager,
                        notificationManager,
                        context,
                        messagePack,
                        TriggerType.GEOFENCE,
                        intentBuilder,
                    )
                }
                messagePackManager.deleteMessage(messagePack)
            } else {
                // Other failures are only logged, so the pack and its scheduled notification stay
                // in place.
                Timber.e(exception)
            }
        }
    }

    companion object {
        val GEOFENCE_ACTION = "com.ixrerex.android.engage.internal.geofence.GEOFENCE_ACTION"
        val EXTRA_GEOFENCE_ID = "extraGeofenceId"
    }
}
