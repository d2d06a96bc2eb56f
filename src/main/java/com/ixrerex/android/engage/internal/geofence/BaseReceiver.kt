/*
 * Base broadcast receiver that moves each broadcast to a background thread and passes it to the
 * subclass's handleAsync, and offers shared helpers for posting a message-pack notification.
 * sendNotificationFromMessagePack refetches the packs for the given IDs and prefers the fresh copy
 * whose id matches messageId, while keeping the extra data of the pack passed in, and then calls
 * sendNotification. sendNotification reports DELIVERED and picks the tap target: landing screen,
 * web page or deeplink. It wraps that target and any action buttons in reporting intents that
 * report OPENED, and hands them to the notification manager.
 */
package com.ixrerex.android.engage.internal.geofence

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ixrerex.android.engage.internal.actions.IntentBuilder
import com.ixrerex.android.engage.internal.message_pack.MessagePackManager
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.internal.notification.EngageNotificationManager
import com.ixrerex.android.engage.internal.reporting.ReportingManager
import com.ixrerex.android.engage.internal.reporting.model.ReportingEventCode
import com.ixrerex.android.engage.internal.reporting.service.ReportingPendingBroadcastReceiver
import com.ixrerex.android.engage.model.TriggerType
import com.ixrerex.android.engage.utils.isEmpty
import com.ixrerex.android.engage.web.InnerWebActivity
import kotlin.random.Random
import timber.log.Timber

abstract class BaseReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // onReceive returns right after queueing the task; handleAsync runs later on AsyncTask's
        // executor.
        AsyncTask.execute { handleAsync(context, intent) }
    }

    fun sendNotificationFromMessagePack(
        reportingManager: ReportingManager,
        notificationManager: EngageNotificationManager,
        messagePackManager: MessagePackManager,
        legId: String,
        inboxId: String,
        ruleId: String,
        tripId: String,
        segmentId: String,
        messageId: String,
        message: MessagePack,
        context: Context,
        triggerType: TriggerType,
        intentBuilder: IntentBuilder?
    ) {

        // The fetch runs on the caller's thread, and nothing here catches its exceptions, so they
        // reach the caller.
        val networkMessagePacks = messagePackManager.getNetworkMessagePacks(
            legId,
            inboxId,
            ruleId,
            tripId,
            segmentId
        )
        // also returns the find result unchanged and only logs every fetched pack.
        val updatedMessagePack = networkMessagePacks.find { messagePack ->
            messagePack.id == messageId
        }.also {
            networkMessagePacks.forEach {
                Timber.e("Got updated MessagePack: $it")
            }
        }
        if (updatedMessagePack != null) {
            // The fresh copy takes its identifiers, web URL, deeplink, landing screen and button
            // category from the pack passed in, so only its other content comes from the network.
            updatedMessagePack.setExtraData(
                message.legId,
                message.inboxId,
                message.ruleId,
                message.tripId,
                message.segmentId,
                message.messageId,
                message.correlationId,
                message.executionId,
                message.campaignId,
                message.webUrl
            )

            updatedMessagePack.deeplinkData = message.deeplinkData
            updatedMessagePack.campaignContainer = message.campaignContainer
            updatedMessagePack.buttonsCategory = message.buttonsCategory
            sendNotification(
                reportingManager,
                notificationManager,
                context,
                updatedMessagePack,
                triggerType,
                intentBuilder
            )
        } else {
            // When no fetched pack has that id, including when the list is empty, the pack passed
            // in is shown as it is.
            sendNotification(
                reportingManager,
                notificationManager,
                context,
                message,
                triggerType,
                intentBuilder
            )
        }
    }

    fun sendNotification(
        reportingManager: ReportingManager,
        notificationManager: EngageNotificationManager,
        context: Context,
        message: MessagePack,
        triggerType: TriggerType,
        intentBuilder: IntentBuilder?
    ) {
        // FLAG_IMMUTABLE is added only above API 30 (Android 11), that is from API 31 on.
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            flags = flags or PendingIntent.FLAG_IMMUTABLE
        }

        // DELIVERED is reported before any intent is built, so it is recorded even if a later step
        // throws.
        reportingManager.reportEvent(ReportingEventCode.DELIVERED, message, triggerType, null, null)
        var pendingIntent: PendingIntent? = null
        // Without an intentBuilder the tap target stays null and no buttons are added, though the
        // reporting intent for opening is still built.
        if (intentBuilder != null) {
            val campaignContainer = message.campaignContainer
            // Order of precedence: a non-empty landing screen beats a web URL, which beats the
            // deeplink; a pack with both a container and a webUrl opens the landing screen.
            pendingIntent = when {
                campaignContainer != null && !campaignContainer.isEmpty() -> {
                    intentBuilder.buildCLSPendingIntent(campaignContainer)
                }
                message.containsWebUrl() -> {
                    val innerWebIntent =
                        InnerWebActivity.getIntent(context, message.webUrl)
                    PendingIntent.getActivity(
                        context,
                        message.hashCode(),
                        innerWebIntent,
                        flags
                    )
                }
                else -> {
                    intentBuilder.buildDeeplinkPendingIntent(message.deeplinkData)
                }
            }
        }

        // This value goes in as the mapping for the main tap's OPENED report: "notification" when
        // the pack has a button category, otherwise an empty string.
        val interactionData = if (null != message.buttonsCategory) {
            "notification"
        } else {
            ""
        }

        val openActionPendingIntent = ReportingPendingBroadcastReceiver.pendingIntent(
            context,
            pendingIntent,
            message.hashCode(),
            message,
            ReportingEventCode.OPENED,
            triggerType,
            (message.messageId?.hashCode() ?: 0),
            0,
            interactionData
        )

        val actionsList = mutableListOf<NotificationCompat.Action>()
        val buttonsCategory = message.buttonsCategory
        // Buttons are built only when the category has a categoryId and a builder exists;
        // buttonAction must then be non-null, or the !! throws.
        if (null != buttonsCategory?.categoryId && null != intentBuilder) {
            val buttonAction = buttonsCategory.buttonAction!!
            var interactionIndex = 1
            for ((button, mapping) in intentBuilder
                .buildNotificationActionButtons(buttonAction)) {
                val buttonIntent = button.actionIntent
                // Each button's own intent is wrapped in a reporting intent carrying the button's
                // index and mapping, with a random request code from 1 to 9999.
                button.actionIntent = ReportingPendingBroadcastReceiver.pendingIntent(
                    context,
                    buttonIntent,
                    Random.nextInt(1, 10000),
                    message,
                    ReportingEventCode.OPENED,
                    triggerType,
                    (message.messageId?.hashCode() ?: 0),
                    interactionIndex,
                    mapping
                )
                actionsList.add(button)
                interactionIndex += 1
            }
        }

        // actionsList may be empty, in which case the notification has no buttons.
        notificationManager.sendNotification(message, openActionPendingIntent, actionsList)
    }

    /**
     * Subclasses implement this; it always runs on the background thread started in onReceive.
     */
    abstract fun handleAsync(context: Context, intent: Intent)
}
