/*
 * Wraps an app's PendingIntent so that firing it first records a reporting event and then forwards
 * the original intent. The pendingIntent factories store the event code, the message identifiers,
 * the trigger type, the notification id, the clicked item and the wrapped PendingIntent as extras
 * on a broadcast aimed at this receiver. Two overloads take the identifiers from a PushMessage or
 * from a MessagePack. onReceive moves the work to AsyncTask's executor. There the extras are read
 * back, the notification is cancelled, the event is reported, and the wrapped PendingIntent is
 * sent if there is one.
 */
package com.ixrerex.android.engage.internal.reporting.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.internal.reporting.model.ReportingEventCode
import com.ixrerex.android.engage.model.PushMessage
import com.ixrerex.android.engage.model.TriggerType
import timber.log.Timber

internal class ReportingPendingBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Reporting and forwarding run on AsyncTask's serial executor, off the main thread that
        // onReceive is called on.
        AsyncTask.execute { handleAsync(context, intent) }
    }

    private fun handleAsync(context: Context, intent: Intent) {
        val engage = Engage.get()
        val reportingManager = engage.reportingManager()
        val pendingIntent = intent.getParcelableExtra<PendingIntent>(PENDING_INTENT_KEY)
        // Both enums travel as ordinals, so reordering the constants of ReportingEventCode or
        // TriggerType changes how already issued intents decode. A missing extra decodes as the
        // first constant.
        val reportingEventCode = ReportingEventCode.values()[intent.getIntExtra(REPORTING_EVENT_KEY, 0)]

        val messageId = intent.getStringExtra(EXTRA_MESSAGE_ID)
        val correlationId = intent.getStringExtra(EXTRA_CORRELATION_ID)
        val executionId = intent.getStringExtra(EXTRA_EXECUTION_ID)
        val campaignId = intent.getStringExtra(EXTRA_CAMPAIGN_ID)
        val triggerType = TriggerType.values()[intent.getIntExtra(EXTRA_TRIGGER_TYPE, 0)]
        val notificationId = intent.getIntExtra(NOTIFICATION_ID, 0)
        // When the extra is absent, id 0 is cancelled.
        notificationId.let {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(it)
        }
        // Bundle lookups return the default for a null value, so a null itemClickedId from the
        // factory reads back as 0.
        val itemClickedId = intent.getIntExtra(ITEM_CLICKED_ID, 0)
        val itemClickedName = intent.getStringExtra(ITEM_CLICKED_NAME)

        // The event is recorded before the wrapped intent fires, so a failure to send does not
        // lose the report.
        reportingManager.reportEvent(reportingEventCode, messageId, correlationId, executionId, campaignId, triggerType, itemClickedId, itemClickedName)
        if (pendingIntent != null) {
            try {
                // If the wrapped PendingIntent was cancelled, send throws, and the exception is
                // only logged.
                pendingIntent.send()
            } catch (e: Exception) {
                Timber.w(e, "Unable to send pending intent due to ")
            }

        } else {
            Timber.w("No pending intent inside")
        }
    }

    companion object {

        /**
         * These keys are shared by the factory and handleAsync, so a rename must keep the two in
         * step.
         */
        private const val PENDING_INTENT_KEY = "PendingIntent"
        private const val REPORTING_EVENT_KEY = "ReportingEventCode"
        private const val EXTRA_MESSAGE_ID = "messageId"
        private const val EXTRA_CORRELATION_ID = "correlationId"
        private const val EXTRA_EXECUTION_ID = "executionId"
        private const val EXTRA_CAMPAIGN_ID = "campaignId"
        private const val EXTRA_TRIGGER_TYPE = "triggerType"
        private const val NOTIFICATION_ID = "NotificationId"
        private const val ITEM_CLICKED_ID = "itemClickedId"
        private const val ITEM_CLICKED_NAME = "itemClickedName"

        /**
         * This overload takes the identifiers from the push message's accessors.
         */
        @JvmStatic
        fun pendingIntent(context: Context, pendingIntent: PendingIntent?, requestCode: Int, pushMessage: PushMessage,
                reportingEventCode: ReportingEventCode, triggerType: TriggerType, notificationId: Int, itemClickedId: Int?, itemClickedName: String?): PendingIntent {

            return pendingIntent(
                    context, pendingIntent, requestCode, reportingEventCode,
                    pushMessage.messageID(), pushMessage.correlationID(), pushMessage.executionID(),
                    pushMessage.campaignID(), triggerType, notificationId, itemClickedId, itemClickedName)

        }


        /**
         * This overload takes the identifiers from the message pack's properties.
         */
        @JvmStatic
        fun pendingIntent(context: Context, pendingIntent: PendingIntent?, requestCode: Int, messagePack: MessagePack,
                reportingEventCode: ReportingEventCode, triggerType: TriggerType, notificationId: Int, itemClickedId: Int?, itemClickedName: String?): PendingIntent {

            return pendingIntent(
                    context, pendingIntent, requestCode, reportingEventCode,
                    messagePack.messageId, messagePack.correlationId, messagePack.executionId,
                    messagePack.campaignId, triggerType, notificationId, itemClickedId, itemClickedName)

        }



        /**
         * The wrapped pendingIntent may be null, and handleAsync then only reports the event.
         */
        @JvmStatic
        fun pendingIntent(context: Context, pendingIntent: PendingIntent?, requestCode: Int, reportingEventCode: ReportingEventCode,
                messageID: String?, correlationID: String?, executionID: String?,
                campaignID: String?, triggerType: TriggerType , notificationId: Int, itemClickedId: Int?, itemClickedName: String?): PendingIntent {
            val flag: Int
            // The condition is true for API 31 and up, where Android requires an explicit
            // mutability flag. FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take
            // these new extras.
            flag = if (Build.VERSION.SDK_INT>Build.VERSION_CODES.R) {
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            val intent = Intent(context, ReportingPendingBroadcastReceiver::class.java).run{
                // The explicit component and the package keep the broadcast inside this app.
                setPackage(context.packageName)
                putExtra(PENDING_INTENT_KEY, pendingIntent)
                putExtra(REPORTING_EVENT_KEY, reportingEventCode.ordinal)
                putExtra(EXTRA_MESSAGE_ID, messageID)
                putExtra(EXTRA_CORRELATION_ID, correlationID)
                putExtra(EXTRA_EXECUTION_ID, executionID)
                putExtra(EXTRA_CAMPAIGN_ID, campaignID)
                putExtra(EXTRA_TRIGGER_TYPE, triggerType.ordinal)
                putExtra(NOTIFICATION_ID, notificationId)
                // The Int? is boxed, so a null id is stored as a null value and not as a number.
                putExtra(ITEM_CLICKED_ID, itemClickedId)
                putExtra(ITEM_CLICKED_NAME, itemClickedName)

            }

            // Extras take no part in PendingIntent matching. Two calls with the same requestCode
            // therefore share one PendingIntent, and the later extras replace the earlier ones.
            return PendingIntent.getBroadcast(context,requestCode , intent, flag)
        }
    }
}
