package com.ixrerex.android.fusion.messaging

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.ixrerex.android.engage.internal.actions.IntentBuilder
import com.ixrerex.android.engage.internal.message_pack.model.CampaignContainer
import com.ixrerex.android.engage.internal.message_pack.model.DeeplinkData
import com.ixrerex.android.engage.model.ButtonAction
import com.ixrerex.android.engage.model.PushMessage
import com.ixrerex.android.engage.model.action.ActionDeepLink
import com.ixrerex.android.engage.model.action.ActionExternalLink
import com.ixrerex.android.engage.utils.PushMessageParser
import com.ixrerex.android.fusion.bookingretrieval.utils.StringLoader

/**
 * The app's targets for Engage's message pack notifications: a pack's page id opens what a push
 * with that page id opens (PendingIntentFactory), and each button opens its own action.
 */
class FusionIntentBuilder(private val context: Context) : IntentBuilder {

    override fun buildDeeplinkPendingIntent(deeplinkData: DeeplinkData?): PendingIntent {
        val metadata = HashMap(deeplinkData?.getMetadata() ?: emptyMap())
        deeplinkData?.getPageId()?.let { metadata[NotificationHelper.PUSH_PAGE_ID_KEY] = it }
        // The landing opens the trip whose provided id a "tripDetails" push carries.
        deeplinkData?.getTripId()?.let { metadata["tripProvId"] = it }
        val pushMessage = PushMessage.create("", null, null, null, null, null, null, null, null, "engage",
            metadata, emptyMap(), null)
        return PendingIntentFactory.getActionPendingIntent(context, pushMessage)
    }

    // The app has no campaign landing screen, so a pack with one opens the app's start.
    override fun buildCLSPendingIntent(campaignContainer: CampaignContainer?): PendingIntent =
        buildDeeplinkPendingIntent(null)

    override fun buildNotificationActionButtons(buttonAction: List<ButtonAction>) = buttonAction.map { button ->
        val target = when (val action = PushMessageParser.getButtonActionType(button.actionType, button.deeplinkCodes)) {
            is ActionDeepLink -> buildDeeplinkPendingIntent(
                DeeplinkData.build(null, null, null, action.pageId, button.deeplinkCodes))
            is ActionExternalLink -> PendingIntent.getActivity(context, 0, Intent(Intent.ACTION_VIEW, Uri.parse(action.webLink)),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            else -> null
        }
        val title = StringLoader(context).getStringByKey(button.buttonId) ?: button.buttonId
        Pair(NotificationCompat.Action(0, title, target), button.buttonId)
    }
}
