package com.ixrerex.android.engage.internal

import androidx.annotation.WorkerThread
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.model.Channel
import com.ixrerex.android.engage.model.ChannelType
import com.ixrerex.android.engage.model.Subscription
import com.ixrerex.android.engage.model.SubscriptionUpdate

/**
 * This class is the main interface to the Engage Web Service. All network operations must be performed from
 * a background thread.
 */
@WorkerThread
interface EngageNetwork {

    /**
     * Blocking call, like every member of this interface; run it only from a background thread.
     */
    fun update()

    /**
     * additionalInfo may be null; the channel for the registered address is returned.
     */
    fun registerInbox(address: String, type: ChannelType, additionalInfo: String?): Channel
    fun invalidateGcmInbox(gcmKey: String, additionalInfo: String?): Channel
    fun unregisterInbox(address: String, channelType: ChannelType)

    /**
     * Retrieve a list of channels throught which this client can communicate with Engage
     */
    fun channels(): List<Channel>

    /**
     * Retrieve a list of channels of a specific type throught which this client can communicate with
     * Engage
     *
     * @param channelType the channel type
     */
    fun channels(channelType: ChannelType): List<Channel>

    /**
     * Retrieve the device push channel registered for this profile.
     *
     * @return the device push channel, or null when no device has been registered
     */
    fun devicePushChannel(): Channel?
    fun subscriptions(): List<Subscription>
    /**
     * Sends every update in the list as one call; an empty list is still a valid argument.
     */
    fun updateSubscriptions(subscriptionUpdates: List<SubscriptionUpdate>)

    /**
     * All five identifiers are required and non-null.
     */
    fun getMessagePacks(legId: String, inboxId: String, ruleId: String, tripId: String, segmentId: String) : List<MessagePack>

}
