/*
 * Receives FCM callbacks: the string data of each incoming message is copied into a Bundle and
 * handed with its sender to Engage, and each new token triggers a fresh fetch and save through the
 * push registration client.
 */
package com.ixrerex.android.engage.internal.fcm

import android.os.Bundle

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixrerex.android.engage.Engage

import timber.log.Timber

internal class EngagePushReceiverService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val sender = message.from ?: ""
        val bundle = dataAsBundle(message.data)
        Timber.i("FCM message received for bundle  %s", bundle)
        Engage.onPushMessageReceived(this, sender, bundle)
        Engage.get().clearMessagePacksAndCheckBackgroundService()
    }

    private fun dataAsBundle(data: Map<String, String>): Bundle {
        val bundle = Bundle(data.size)
        for ((key, value) in data) {
            bundle.putString(key, value)
        }
        return bundle
    }

    /**
     * The token argument is not used here; forceTokenUpdate fetches the token again and stores it.
     */
    override fun onNewToken(token: String) {
        Timber.i("token received")

        // fetch and store the new token
        Engage.get().pushRegistrationClient().forceTokenUpdate()
    }
}
