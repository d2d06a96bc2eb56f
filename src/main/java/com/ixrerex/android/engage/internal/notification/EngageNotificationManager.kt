/*
 * Schedules, cancels and shows local notifications for MessagePack items.
 * setScheduledNotifications keeps the packs that pass isRelevant() and sets one RTC_WAKEUP alarm
 * per pack at its first geofence's valid-to time. Each alarm fires a broadcast PendingIntent to
 * NotificationReceiver carrying the pack id. The request code is that id's hash, so scheduling the
 * same id again replaces its alarm, and cancelScheduledNotification can rebuild a matching
 * PendingIntent. sendNotification posts the visible notification on a high-importance channel
 * created on first use. Instances come only from the nested Builder.
 */
package com.ixrerex.android.engage.internal.notification

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ixrerex.android.engage.EngageConfig
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.utils.getImageFromUrl
import com.ixrerex.android.engage.utils.inUTC
import com.ixrerex.android.engage.utils.isRelevant
import com.ixrerex.android.engage.utils.nullOrEmpty
import org.joda.time.DateTime
import timber.log.Timber

class EngageNotificationManager private constructor(private val context: Context,
                                                             private val config: EngageConfig,
                                                             private val alarmManager: AlarmManager,
                                                             private val notificationManager: NotificationManager,
                                                             private val notificationManagerCompat: NotificationManagerCompat
) {

    fun setScheduledNotifications(messagePacks: List<MessagePack>?) {
        // The !! below relies on this early return having ruled out a null list.
        if (messagePacks.nullOrEmpty()) return

        messagePacks!!
            .filter { messagePack ->
                messagePack.isRelevant()
            }
            .forEach {
                setScheduledNotification(it, getNotificationPendingIntent(it.id))
            }
    }

    fun setScheduledNotification(message: MessagePack, pendingIntent: PendingIntent) {
        // Requires message.geofences to be non-null and non-empty, since only element 0 is read.
        // AlarmManager.set replaces any earlier alarm for an equal PendingIntent. On API 19 and
        // later it is inexact, so delivery may be deferred.
        alarmManager.set(
            AlarmManager.RTC_WAKEUP,
            DateTime(message.geofences!![0].getValidTo()).inUTC().millis,
            pendingIntent
        )
        Timber.e("Scheduled Notification for MessagePack: $message")
    }

    fun cancelScheduledNotification(message: MessagePack) {
        // AlarmManager.cancel matches by PendingIntent equality (same action, class and request
        // code), which rebuilding from the same id reproduces. The extras do not take part in the
        // match.
        cancelScheduledPendingNotification(getNotificationPendingIntent(message.id))
        Timber.e("Canceled Scheduled for MessagePack: $message")
    }

    fun cancelScheduledPendingNotification(pendingIntent: PendingIntent) {
        alarmManager.cancel(pendingIntent)
    }

    fun sendNotification(message: MessagePack,
                         pendingIntent: PendingIntent,
                         actionButtons: List<NotificationCompat.Action>) {

        val notification: Notification =
            getNotification(message.text, message.title, message.subtitle, getImageFromUrl(message.imageUrl), pendingIntent, actionButtons)

        // The notification id is messageId's hash, so posting again for the same messageId
        // replaces the shown notification rather than adding a second one.
        notificationManagerCompat.notify(message.messageId.hashCode(), notification)

        Timber.e("Notification Displayed for MessagePack: ${message}")
    }

    private fun getNotificationPendingIntent(messageId: String?): PendingIntent {
        val pendingIntent = Intent(NotificationReceiver.NOTIFICATION_ACTION)
        pendingIntent.setClass(context, NotificationReceiver::class.java)
        pendingIntent.putExtra(NotificationReceiver.EXTRA_MESSAGE_ID, messageId)
        // Above API 30 the platform requires an explicit mutability flag, so FLAG_IMMUTABLE is
        // added there. FLAG_UPDATE_CURRENT makes a repeat call for the same id overwrite the
        // existing PendingIntent's extras instead of keeping the old ones.
        val flags = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else PendingIntent.FLAG_UPDATE_CURRENT
        // A null messageId hashes to 0, so every null id shares request code 0.
        return PendingIntent.getBroadcast(
            context, messageId.hashCode(), pendingIntent,
            flags,
        )
    }

    /**
     * The channel is created only on API 26 and later, and only if the system lacks it. An
     * existing channel is left untouched, so editing the importance, light or vibration here does
     * not reach devices that already created it.
     */
    private fun getNotificationChannel(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && notificationManager.getNotificationChannel("engage_notification_channel") == null) {
            val channel = NotificationChannel("engage_notification_channel",
                "Engage Notification Channel", NotificationManager.IMPORTANCE_HIGH)
            channel.lightColor = Color.GREEN
            channel.enableVibration(true)
            notificationManager.createNotificationChannel(channel)
        }
        return "engage_notification_channel"
    }

    private fun getNotificationBuilder(context: Context): NotificationCompat.Builder {
        // Below API 26 channels do not exist, so the channel-less constructor is used.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(context, getNotificationChannel())
        } else {
            NotificationCompat.Builder(context)
        }
    }

    private fun getNotification(text: String?,
                                title: String?,
                                subtitle: String?,
                                image: Bitmap?,
                                contentIntent: PendingIntent,
                                actionButtons: List<NotificationCompat.Action>): Notification {
        // Auto-cancel dismisses the notification when tapped, and the tap also fires
        // contentIntent.
        val builder = getNotificationBuilder(context)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .setSmallIcon(config.notificationIcon())

        // With an image, it fills the expanded view. Passing null to bigLargeIcon hides the large
        // icon while expanded, so the picture is not shown twice.
        if (image != null) {
            builder
                .setLargeIcon(image)
                .setStyle(NotificationCompat.BigPictureStyle()
                    .bigPicture(image)
                    .bigLargeIcon(null as Bitmap?))
        }

        // Null or empty subtitle and title are skipped, so no blank line is shown.
        if (!subtitle.isNullOrEmpty()) {
            builder.setSubText(subtitle)
        }

        if (!title.isNullOrEmpty()) {
            builder.setContentTitle(title)
        }

        // Buttons appear in list order.
        for (action in actionButtons) {
            builder.addAction(action)
        }
        return builder.build()
    }

    /**
     * Both context() and config() must be called before build(); otherwise reading the lateinit
     * fields throws UninitializedPropertyAccessException.
     */
    class Builder {

        private lateinit var context: Context
        private lateinit var config: EngageConfig

        fun context(context: Context): Builder {
            this.context = context
            return this
        }

        fun config(config: EngageConfig): Builder {
            this.config = config
            return this
        }

        fun build(): EngageNotificationManager {
            // The system services are taken from the supplied context, which is also kept for
            // building intents and notifications.
            val alarmManager: AlarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val notificationManagerCompat: NotificationManagerCompat =
                NotificationManagerCompat.from(context)
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            return EngageNotificationManager(
                this.context,
                this.config,
                alarmManager,
                notificationManager,
                notificationManagerCompat
            )
        }

    }
}
