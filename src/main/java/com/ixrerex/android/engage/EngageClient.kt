package com.ixrerex.android.engage

import androidx.annotation.WorkerThread
import com.ixrerex.android.engage.model.Channel
import com.ixrerex.android.engage.model.ChannelType
import com.ixrerex.android.engage.model.Subscription
import com.ixrerex.android.engage.model.SubscriptionUpdate

/**
 * Takes care of managing push and inbox channels.
 */
interface EngageClient {

    /**
     * Register the current device on Engage Push by uploading its Firebase Cloud Messaging ID
     * (FCM Id), if need be.
     *
     * The returned [PushRegisterCall] must be called on a worker thread
     */
    fun registerPush(): PushRegisterCall

    /**
     * Same as [registerPush], providing a device id to segment this device from others linked to
     * the same user
     */
    fun registerPush(additionalInfo: String?): PushRegisterCall

    /**
     * So that Engage backend can stop sending pushes to this registration, the device can be
     * removed from their system
     */
    fun unregisterPush(): PushUnregisterCall

    /**
     * Send a registration request to engage for the provided phone number, if opted in
     */
    @WorkerThread
    fun registerSms(phoneNumber: String): Channel

    /**
     * Same as [registerSms], providing a device id to segment this channel from others linked to
     * the same user
     */
    @WorkerThread
    fun registerSms(phoneNumber: String, additionalInfo: String?): Channel

    /**
     * Send a registration request to engage for the provided email address, if opted in
     */
    @WorkerThread
    fun registerEmail(email: String): Channel

    /**
     * Same as [registerEmail], providing a device id to segment this channel from others linked to
     * the same user
     */
    @WorkerThread
    fun registerEmail(email: String, additionalInfo: String?): Channel

    /**
     * Send a registration request to engage using the user id taken from their Identity token, if opted in
     */
    @WorkerThread
    fun registerMessageCentre(): Channel

    /**
     * Same as [registerMessageCentre], providing a device id to segment this channel from others linked to
     * the same user
     */
    @WorkerThread
    fun registerMessageCentre(additionalInfo: String?): Channel

    /**
     * Retrieve all registered channels from Engage
     */
    @WorkerThread
    fun channels(): List<Channel>

    /**
     * Set the additional device-specific data on existing channels
     */
    @WorkerThread
    fun setAdditionalInfo(additionalInfo: String?)

    /**
     * Retrieve all channel ids from Engage given a channel type
     *
     * @param channelType the channel type
     */
    @WorkerThread
    fun channels(channelType: ChannelType): List<Channel>

    /**
     * When a device is registered for push, the engage server returns a channel resource which
     * contains push routable_id to be used in case the device needs to disable push
     */
    @WorkerThread
    fun devicePushChannel(): Channel?

    /**
     * When the engage client no longer receives notifications from a channel, unregister it
     *
     * @param channel channel identifier
     */
    @WorkerThread
    fun unregister(channel: Channel)

    /**
     * Unregister all provided channels
     *
     * @param channel channel identifiers
     */
    @WorkerThread
    fun unregister(channel: List<Channel>)

    /**
     * Retrieve all available subscriptions to be displayed during preference setup
     */
    @WorkerThread
    fun subscriptions(): List<Subscription>

    /**
     * Update existing subscriptions
     */
    @WorkerThread
    fun updateSubscriptions(subscriptionUpdates: List<SubscriptionUpdate>)

    /**
     * Update every registration (device, SMS, Email, Message Centre) with the current user-provided
     * data (language, region, etc.)
     */
    @WorkerThread
    fun update()
}
