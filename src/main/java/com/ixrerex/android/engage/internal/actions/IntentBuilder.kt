package com.ixrerex.android.engage.internal.actions

import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import com.ixrerex.android.engage.internal.message_pack.model.CampaignContainer
import com.ixrerex.android.engage.internal.message_pack.model.DeeplinkData
import com.ixrerex.android.engage.model.ButtonAction

/**
 * Contract for turning push message data into tap targets: a PendingIntent for a deep link,
 * another for a campaign container, each accepting null, and notification actions each paired with
 * a string.
 */
interface IntentBuilder {
    fun buildDeeplinkPendingIntent(deeplinkData: DeeplinkData?): PendingIntent
    fun buildCLSPendingIntent(campaignContainer: CampaignContainer?): PendingIntent
    fun buildNotificationActionButtons(buttonAction: List<ButtonAction>): List<Pair<NotificationCompat.Action, String>>
}
