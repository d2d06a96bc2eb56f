/*
 * On any broadcast it receives, it works on a background thread: it takes its managers from
 * Engage, calls clearMessagePacksAndCheckBackgroundService, then reads the stored message packs
 * and registers their geofences and scheduled notifications again. Engage must be set up before
 * the broadcast arrives.
 */
package com.ixrerex.android.engage.internal.geofence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.external.MessagePackService
import com.ixrerex.android.engage.internal.message_pack.MessagePackManager
import com.ixrerex.android.engage.internal.notification.EngageNotificationManager
import timber.log.Timber

class EngageGeofenceSystemBootReceiver : BroadcastReceiver() {

    private lateinit var engageGeofenceManager: EngageGeofenceManager
    private lateinit var engageNotificationManager: EngageNotificationManager
    private lateinit var messagePackManager: MessagePackManager
    private lateinit var messagePackService: MessagePackService

    override fun onReceive(context: Context, intent: Intent) {
        AsyncTask.execute {
            // The fields are assigned inside the task on every broadcast, so they are valid only
            // from this point on.
            engageGeofenceManager = Engage.get().geofenceManager()
            engageNotificationManager = Engage.get().notificationManager()
            messagePackManager = Engage.get().messagePackManager()
            messagePackService = Engage.get().messagePackService()

            // This runs before the packs are read, so the list below reflects whatever state this
            // call leaves.
            Engage.get().clearMessagePacksAndCheckBackgroundService()
            Timber.d(messagePackManager.getMessagePacks().toString())
            // The same list goes first to geofence registration and then to notification
            // scheduling.
            messagePackManager.getMessagePacks().also {
                engageGeofenceManager.addMessagePackGeofences(it)
                engageNotificationManager.setScheduledNotifications(it)
            }
        }
    }
}
