/*
 * Handles silent FCM pushes that ask for a message-pack refresh. The push is moved to a background
 * thread, where the required IDs are read from the first MESSAGE_PACK refresh entry and from the
 * push itself. Those IDs fetch message packs from the network through the message pack manager.
 * Each pack is then tagged with the push IDs, deeplink data, an optional campaign landing screen
 * and the button category, and the whole list is stored, its geofences registered and its
 * scheduled notifications set. A missing required ID ends handling without a word, and failures
 * during fetch or handling are logged rather than thrown.
 */
package com.ixrerex.android.engage.internal.fcm.receiver

import android.content.Context
import android.os.AsyncTask
import com.google.gson.Gson
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.EngagePushReceiver
import com.ixrerex.android.engage.internal.geofence.EngageGeofenceManager
import com.ixrerex.android.engage.internal.message_pack.MessagePackManager
import com.ixrerex.android.engage.internal.message_pack.model.CampaignContainer
import com.ixrerex.android.engage.internal.message_pack.model.DeeplinkData
import com.ixrerex.android.engage.internal.notification.EngageNotificationManager
import com.ixrerex.android.engage.model.SilentPushMessage
import timber.log.Timber

/**
 * This receiver is used to receive tickle pushes from FCM.
 */
class InternalSilentPushReceiver : EngagePushReceiver() {

    /**
     * All three managers come from Engage.get() when the first push is handled, so Engage must
     * already be set up before FCM delivers a push.
     */
    private val messagePackManager: MessagePackManager by lazy {
        Engage.get().messagePackManager() }
    private val engageGeofenceManager: EngageGeofenceManager by lazy {
        Engage.get().geofenceManager() }
    private val notificationManager: EngageNotificationManager by lazy {
        Engage.get().notificationManager() }

    override fun onSilentPushReceived(context: Context, pushMessage: SilentPushMessage) {
        // The work runs off the calling thread because handleAsync does a network fetch and
        // storage writes, so this method returns before any of that finishes.
        AsyncTask.execute { handleAsync(pushMessage) }
    }

    private fun handleAsync(pushMessage: SilentPushMessage) {
        val dataRefreshList = pushMessage.dataRefresh()
        // An empty list also returns here. Any MESSAGE_PACK entry lets processing continue, and
        // the IDs are read from the first MESSAGE_PACK entry.
        val messagePackRefresh = dataRefreshList.firstOrNull { dataRefresh -> dataRefresh.type().contentEquals(TYPE_MESSAGE_PACK) } ?: return

        // This metadata holds the five required IDs plus the optional pageId, and it is passed
        // whole into DeeplinkData.build below.
        val metadata = messagePackRefresh.metadata()

        // Each of these five values is required: a null ends handling with nothing fetched or
        // stored, while pageId alone may be null and is passed on as such.
        val legId = metadata[EXTRA_LEG_ID] ?: return
        val inboxId = metadata[EXTRA_INBOX_ID] ?: return
        val ruleId = metadata[EXTRA_RULE_ID] ?: return
        val tripId = metadata[EXTRA_TRIP_ID] ?: return
        val segmentId = metadata[EXTRA_SEGMENT_ID] ?: return
        val pageId = metadata[EXTRA_PAGE_ID]

        // The four push-level IDs are required in the same way, and webLink falls back to an empty
        // string when absent.
        val messageId = pushMessage.messageID() ?: return
        val correlationId = pushMessage.correlationID() ?: return
        val executionId = pushMessage.executionID() ?: return
        val campaignId = pushMessage.campaignID() ?: return
        val webLink = pushMessage.metadata()[EXTRA_WEB_URL] as String? ?: ""
        val clsData = pushMessage.metadata()[EXTRA_CAMPAIGN_LANDING_SCREEN] as String?

        val campaignLandingScreen = try {
            // A missing landing-screen payload gives a null container here, and a parse failure is
            // caught and logged, so either way the refresh still goes on without a landing screen.
            Gson().fromJson(clsData, CampaignContainer::class.java)
        } catch (ex: Exception) {
            Timber.e("Failed parsing CLS")
            null
        }
        val clsTitle: String? = campaignLandingScreen?.getTitle()
        val clsTemplate: String? = campaignLandingScreen?.getTemplate()

        try {
            // The fetch and all later steps sit inside this try, so an exception from the network,
            // storage, geofence or notification calls is logged by the catch below and the push is
            // dropped.
            messagePackManager.getNetworkMessagePacks(
                legId,
                inboxId,
                ruleId,
                tripId,
                segmentId
            ).onEach {
                // onEach changes each pack in place and hands the same list on to also, so the
                // stored list carries these extras.
                it.setExtraData(
                    legId,
                    inboxId,
                    ruleId,
                    tripId,
                    segmentId,
                    messageId,
                    correlationId,
                    executionId,
                    campaignId,
                    webLink
                )
                it.deeplinkData = DeeplinkData.build(tripId, segmentId, legId, pageId, metadata)
                // A container is rebuilt only when both template and title were parsed; otherwise
                // the pack keeps whatever campaignContainer the fetch gave it.
                if (clsTemplate != null && clsTitle != null)
                    it.campaignContainer = CampaignContainer.build(clsTemplate, clsTitle)
                it.buttonsCategory = pushMessage.buttonsCategory()
                Timber.e("Got first time MessagePack: $it")
            }.also {
                // The steps run in order: store, then geofences, then scheduled notifications, so
                // an exception in an earlier step skips the later ones.
                messagePackManager.storeMessagePacks(it)
                engageGeofenceManager.addMessagePackGeofences(it)
                notificationManager.setScheduledNotifications(it)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    companion object {
        /**
         * The first six keys are looked up in the refresh entry's metadata, and web_link and
         * campaign_landing_screen in the push's own metadata.
         */
        private const val EXTRA_LEG_ID = "legId"
        private const val EXTRA_INBOX_ID = "inboxId"
        private const val EXTRA_RULE_ID = "ruleId"
        private const val EXTRA_TRIP_ID = "tripId"
        private const val EXTRA_SEGMENT_ID = "segmentId"
        private const val EXTRA_PAGE_ID = "pageId"
        private const val EXTRA_WEB_URL = "web_link"
        private const val EXTRA_CAMPAIGN_LANDING_SCREEN = "campaign_landing_screen"
        /**
         * Compared with contentEquals against each refresh entry's type to find the entry that
         * drives this receiver.
         */
        private const val TYPE_MESSAGE_PACK = "MESSAGE_PACK"
    }
}
