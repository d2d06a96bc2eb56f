/*
 * Keeps scheduled notifications, geofences and stored message packs in step, so that a pack is
 * added to or removed from all three together. The managers are fetched from Engage.get() once,
 * when the service is constructed. Most of the methods are marked for QA use. clearExpired removes
 * only the packs that fail isValid.
 */
package com.ixrerex.android.engage.external

import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.utils.isValid

import timber.log.Timber

class MessagePackService {

    private val notificationManager = Engage.get().notificationManager()
    private val engageGeofenceManager = Engage.get().geofenceManager()
    private val messagePackManager = Engage.get().messagePackManager()

    @Deprecated(
        message = "Used only by QA, DO NOT USE IN PRODUCTION!"
    )
    fun getMessagePacks(): List<MessagePack> {
        return messagePackManager.getMessagePacks()
    }

    @Deprecated(
        message = "Used only by QA, DO NOT USE IN PRODUCTION!"
    )
    fun addMessagePacks(messagePacks: List<MessagePack>) {
        // Notifications and geofences are set up before the packs are stored.
        notificationManager.setScheduledNotifications(messagePacks)
        engageGeofenceManager.addMessagePackGeofences(messagePacks)

        messagePackManager.storeMessagePacks(messagePacks)
    }

    @Deprecated(message = "Used only by QA, DO NOT USE IN PRODUCTION!")
    fun deleteAll() {
        // Each deletion is guarded, so a pack that fails is logged and the remaining packs are
        // still removed.
        getMessagePacks().forEach { messagePack ->
            try {
                deleteMessagePack(messagePack)
            } catch (e: java.lang.Exception) {
                Timber.e("Error deleting message pack: $e")
            }
        }
    }

    fun clearExpired() {
        // Unlike deleteAll there is no guard here: an exception stops the loop and leaves the
        // later packs in place.
        getMessagePacks().forEach { messagePack ->
            if (!messagePack.isValid()) {
                deleteMessagePack(messagePack)
            }
        }
    }

    private fun deleteMessagePack(messagePack: MessagePack) {
        // Cancels the notification and removes the geofences before deleting the stored pack, the
        // reverse of the order used in addMessagePacks.
        notificationManager.cancelScheduledNotification(messagePack)
        engageGeofenceManager.removeMessagePackGeofences(messagePack)

        messagePackManager.deleteMessage(messagePack)
    }
}
