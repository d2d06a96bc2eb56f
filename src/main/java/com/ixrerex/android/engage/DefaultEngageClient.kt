/*
 * Implements the Engage client by delegating each operation to the internal network service. Push
 * registration and removal are returned as call objects built from the network service and push
 * client, while SMS, email and message-centre registration go straight to the service. Overloads
 * without additional info pass null to the variants that take it. Message-centre registration uses
 * the current user's UUID from the identity auth client as its inbox address.
 */
package com.ixrerex.android.engage

import com.ixrerex.android.engage.internal.EngageNetwork
import com.ixrerex.android.engage.internal.fcm.PushRegistrationClient
import com.ixrerex.android.engage.model.Channel
import com.ixrerex.android.engage.model.ChannelType
import com.ixrerex.android.engage.model.Subscription
import com.ixrerex.android.engage.model.SubscriptionUpdate
import com.ixrerex.identity.auth.client.IdentityAuthClient

internal class DefaultEngageClient(
        private val internalService: EngageNetwork,
        private val pushClient: PushRegistrationClient,
        private val identityAuthClient: IdentityAuthClient)
    : EngageClient {

    override fun registerPush(additionalInfo: String?): PushRegisterCall =
            PushRegisterCall(internalService, pushClient, additionalInfo)

    override fun registerPush(): PushRegisterCall = registerPush(null)

    override fun unregisterPush(): PushUnregisterCall =
            PushUnregisterCall(internalService, pushClient)

    override fun registerSms(phoneNumber: String): Channel = registerSms(phoneNumber, null)

    override fun registerEmail(email: String): Channel = registerEmail(email, null)

    override fun registerMessageCentre(): Channel = registerMessageCentre(null)

    override fun registerSms(phoneNumber: String, additionalInfo: String?) =
            internalService.registerInbox(address = phoneNumber, type = ChannelType.SMS,
                    additionalInfo = additionalInfo)

    override fun registerEmail(email: String, additionalInfo: String?) =
            internalService.registerInbox(address = email, type = ChannelType.EMAIL,
                    additionalInfo = additionalInfo)

    /**
     * The authentication is read on each call, so the address follows whichever user is signed in
     * at that moment.
     */
    override fun registerMessageCentre(additionalInfo: String?) =
            identityAuthClient.retrieveCurrentAuthentication().userUuid.let { uuid ->
                internalService.registerInbox(address = uuid, type = ChannelType.MC,
                        additionalInfo = additionalInfo)
            }

    override fun channels(): List<Channel> = internalService.channels()

    override fun setAdditionalInfo(additionalInfo: String?) {
        // Re-registers each channel listed by channels() with its own address and type plus the
        // new info; with no channels nothing is sent.
        channels().forEach { internalService.registerInbox(it.address(), it.channelType(), additionalInfo) }
    }

    override fun channels(channelType: ChannelType): List<Channel> = internalService.channels(channelType)

    override fun devicePushChannel(): Channel? = internalService.devicePushChannel()

    override fun unregister(channel: Channel) = internalService.unregisterInbox(channel.address(), channel.channelType())

    /**
     * Unregisters one channel at a time in list order; if one call throws, the remaining channels
     * are not attempted.
     */
    override fun unregister(channel: List<Channel>) = channel.forEach { unregister(it) }

    override fun subscriptions(): List<Subscription> = internalService.subscriptions()

    override fun updateSubscriptions(subscriptionUpdates: List<SubscriptionUpdate>) {
        internalService.updateSubscriptions(subscriptionUpdates)
    }

    override fun update() {
        internalService.update()
    }
}
