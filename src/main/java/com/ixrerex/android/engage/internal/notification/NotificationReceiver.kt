/*
 * Handles the broadcast fired by a scheduled MessagePack alarm. handleAsync loads the pack by the
 * id extra and stops silently if the id, the pack, or any of its leg, inbox, rule, trip or segment
 * ids is missing. If the pack allows display while location is unknown, and location services are
 * off or permission is missing, it sends a FALLBACK notification through BaseReceiver. It then
 * removes the pack's geofences and deletes the pack. Managers are read lazily from Engage.get().
 */
package com.ixrerex.android.engage.internal.notification

import android.content.Context
import android.content.Intent
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.error.EngageException
import com.ixrerex.android.engage.internal.actions.IntentBuilder
import com.ixrerex.android.engage.internal.geofence.BaseReceiver
import com.ixrerex.android.engage.internal.geofence.EngageGeofenceManager
import com.ixrerex.android.engage.internal.message_pack.MessagePackManager
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.internal.reporting.ReportingManager
import com.ixrerex.android.engage.model.TriggerType
import com.ixrerex.android.engage.utils.GeofenceUtils
import timber.log.Timber

internal class NotificationReceiver : BaseReceiver() {

    /**
     * These are read from Engage.get() when the receiver first handles a broadcast, so Engage must
     * already be set up when the broadcast arrives.
     */
    private val notificationManager: EngageNotificationManager by lazy { Engage.get().notificationManager() }

    private val engageGeofenceManager: EngageGeofenceManager by lazy { Engage.get().geofenceManager() }

    private val messagePackManager: MessagePackManager by lazy { Engage.get().messagePackManager() }

    private val reportingManager: ReportingManager by lazy { Engage.get().reportingManager() }

    private val intentBuilder: IntentBuilder? by lazy { Engage.get().intentBuilder() }

    companion object {
        /**
         * EngageNotificationManager puts the scheduled pack's id under this key, and handleAsync
         * reads it back.
         */
        const val EXTRA_MESSAGE_ID = "extraNotificationId"
        /**
         * The action is part of PendingIntent identity, so changing it would stop cancellation
         * from matching alarms already set.
         */
        const val NOTIFICATION_ACTION = "com.ixrerex.android.engage.internal.notification.NOTIFICATION_ACTION"
        const val NOTIFICATION_ITEM_CLICKED_NAME_WITHOUT_BUTTONS = ""
        const val NOTIFICATION_ITEM_CLICKED_NAME_WITH_BUTTONS = "notification"
        const val NOTIFICATION_ITEM_CLICKED_ID = 0
    }

    override fun handleAsync(context: Context, intent: Intent) {

        // A broadcast without the id extra is ignored.
        val messageId = intent.getStringExtra(EXTRA_MESSAGE_ID) ?: return

        val messagePack: MessagePack = messagePackManager.getMessageById(messageId) ?: return

        Timber.e("Scheduled Triggered for MessagePack: $messagePack")

        // The fallback call needs all five ids. Any null ends handling here, with the pack and its
        // geofences left in place.
        val legId = messagePack.legId ?: return
        val inboxId = messagePack.inboxId ?: return
        val ruleId = messagePack.ruleId ?: return
        val tripId = messagePack.tripId ?: return
        val segmentId = messagePack.segmentId ?: return

        try {
            // Otherwise no notification is posted by this receiver; only the cleanup below runs.
            if (messagePack.displayWhenLocationUnknown) {
                if (!GeofenceUtils.isLocationServiceEnabled(context)
                    || !GeofenceUtils.isLocationPermissionGranted(context)) {
                    /** send fallback notification */
                    sendNotificationFromMessagePack(
                        reportingManager,
                        notificationManager,
                        messagePackManager,
                        legId, inboxId, ruleId, tripId,
                        segmentId, messageId, messagePack, context, TriggerType.FALLBACK, intentBuilder)
                }
            }
            /** remove geofences */
            engageGeofenceManager.removeMessagePackGeofences(messagePack)
            /** message is used, delete it */
            messagePackManager.deleteMessage(messagePack)
        } catch (exception: Exception) {
            // For an EngageException the pack's geofences are still removed and the pack is still
            // deleted, so it does not fire again.
            if (exception is EngageException) {
                engageGeofenceManager.removeMessagePackGeofences(messagePack)
                // Status 410 cancels any pending alarm for the pack and shows nothing. Every other
                // status shows a FALLBACK notification through BaseReceiver.sendNotification.
                if (exception.errorResponse.statusCode == 410) {
                    notificationManager.cancelScheduledNotification(messagePack)
                }
                else {
                    sendNotification(reportingManager,
                        notificationManager,
                        context,
                        messagePack,
                        TriggerType.FALLBACK,
                        intentBuilder
                    )
                }
                /** message is used, delete it */
                messagePackManager.deleteMessage(messagePack)
            } else {
                // Any other exception is only logged, and the pack and its geofences stay stored.
                Timber.e(exception)
            }
        }
    }
}
