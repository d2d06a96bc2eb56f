/*
 * Manages the signed-in user's Engage inboxes (channels), subscription preferences and message
 * packs through a Retrofit API built in init. Inboxes are looked up, created, updated,
 * re-addressed or deleted by address and channel type, and each one is stamped with the current
 * locale, app version and OS version. Subscriptions combine the configured application's
 * subscription list with the user's stored list of disabled names. Most calls go through
 * callExecutor, while the disabled-subscription and message-pack endpoints are executed directly
 * and parsed with the injected Gson. The Builder creates that Gson and needs all six setters
 * called before build().
 */
package com.ixrerex.android.engage.internal

import androidx.annotation.WorkerThread
import com.fatboyindustrial.gsonjodatime.Converters
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ixrerex.android.engage.EngageConfig
import com.ixrerex.android.engage.error.EngageException
import com.ixrerex.android.engage.internal.ext.EngageFunctions
import com.ixrerex.android.engage.internal.fcm.PushRegistrationClient
import com.ixrerex.android.engage.internal.message_pack.model.GetMessagePacksResponse
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.internal.model.EngageTypeAdapterFactory
import com.ixrerex.android.engage.internal.model.Inbox
import com.ixrerex.android.engage.internal.model.NetworkSubscription
import com.ixrerex.android.engage.model.Channel
import com.ixrerex.android.engage.model.ChannelType
import com.ixrerex.android.engage.model.Description
import com.ixrerex.android.engage.model.Subscription
import com.ixrerex.android.engage.model.SubscriptionUpdate
import com.ixrerex.android.engage.multitenant.DefaultAuthClientTenantIDProvider
import com.ixrerex.android.engage.multitenant.EngageTenantIDProvider
import com.ixrerex.android.engage.utils.RandomNumberUtils
import com.ixrerex.android.identity.auth.client.network.AuthRetrofitFactory
import com.ixrerex.android.retrofit.client.ResponseBodyConverters
import com.ixrerex.android.retrofit.client.RetrofitCallExecutor
import com.ixrerex.android.retrofit.client.error.ClientErrorResponse
import com.ixrerex.android.retrofit.client.gson.GsonResponseBodyConverter
import com.ixrerex.identity.auth.client.IdentityAuthClient
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import java.lang.reflect.Type
import java.util.Locale

/**
 * Each network method blocks on Retrofit calls, so calls must come from a worker thread.
 */
@WorkerThread
internal class LegacyEngageNetwork(
    private val inboxConfig: EngageConfig,
    okHttpClient: OkHttpClient,
    private val identityAuthClient: IdentityAuthClient,
    private val pushClient: PushRegistrationClient,
    private val gson: Gson,
    private val localeProvider: Function0<Locale>,
    private val engageTenantIDProvider : EngageTenantIDProvider
) : EngageNetwork {

    /**
     * Metadata key under which createInbox stores the owning user's uuid.
     */
    private val OWNER_KEY = "owner"

    private val legacyEngageApi: LegacyEngageApi

    private val callExecutor: RetrofitCallExecutor

    init {

        // Response bodies are decoded with the same Gson the class uses for manual parsing, so
        // both paths share one set of type adapters.
        val responseBodyConverters = ResponseBodyConverters.create(GsonResponseBodyConverter.create(gson))
        // The tenant provider is wrapped for the auth layer, so requests carry tenant and identity
        // data without each API method passing them.
        val retrofit = AuthRetrofitFactory(
            inboxConfig.mcsEndPoint(),
            okHttpClient,
            responseBodyConverters,
            identityAuthClient,
            DefaultAuthClientTenantIDProvider(engageTenantIDProvider)
        ).retrofit

        this.legacyEngageApi = retrofit.create(LegacyEngageApi::class.java)

        // The executor is given EngageException's constructor so that the failures it reports can
        // be caught as EngageException by the methods below.
        this.callExecutor = RetrofitCallExecutor(::EngageException)
    }

    @Throws(EngageException::class)
    override fun registerInbox(address: String, channelType: ChannelType, additionalInfo: String?): Channel {

        // The authentication is read outside the try, so a failure here is not wrapped or turned
        // into inbox creation.
        val userUuid = identityAuthClient.retrieveCurrentAuthentication().userUuid
        Timber.d("Register inbox for uuid - $userUuid")

        try {
            val application = inboxConfig.engageApplicationName()
            // Looks up an existing inbox by address, application and type. A 404 here sends
            // control to createNewInbox in the catch.
            val inbox = callExecutor.executeCall(legacyEngageApi.getInbox(address, application, channelType))

            // Claims the found inbox for the current user before the update is sent, so an inbox
            // left by another user becomes this user's.
            inbox.setOwner(userUuid)
            val inboxToUpdate = inbox.withLocale(EngageFunctions.getLanguageTag(localeProvider.invoke()))
                .withAdditionalInfo(additionalInfo)

            callExecutor.executeCall(legacyEngageApi.updateInbox(inboxToUpdate))

            // The returned channel reflects the updated copy, not the fetched one.
            return Channel.create(address, inboxToUpdate.metadata, inboxToUpdate.additionalInfo, channelType)
        } catch (e: Exception) {

            // Only a 404 EngageException leads to creation. Other EngageExceptions are rethrown
            // below, and every other exception is wrapped.
            if (e is EngageException) {
                val statusCode = e.errorResponse.statusCode

                if (statusCode == 404) {
                    return createNewInbox(channelType, address, additionalInfo)
                }
            } else {
                throw EngageException(ClientErrorResponse.error(e))
            }

            // Rethrow
            throw e
        }
    }

    @Throws(EngageException::class)
    private fun createNewInbox(type: ChannelType, address: String, additionalInfo: String?): Channel {
        Timber.d("No $type inbox exists for given address - $address, creating a new inbox")
        // createInbox fills owner metadata, locale and versions. The channel is built from that
        // local object, not from the server's reply.
        val inboxToCreate = createInbox(address, type, additionalInfo)

        callExecutor.executeCall(legacyEngageApi.createInbox(inboxToCreate))

        return Channel.create(address, inboxToCreate.metadata, inboxToCreate.additionalInfo, type)
    }

    @Throws(EngageException::class)
    override fun invalidateGcmInbox(gcmKey: String, additionalInfo: String?): Channel {

        try {
            val application = inboxConfig.engageApplicationName()
            val type = ChannelType.GCM
            val inbox = callExecutor.executeCall(legacyEngageApi.getInbox(gcmKey, application, type))

            // The inbox is kept but its address is replaced with "INVALID_" and 10 random
            // alphanumeric characters. The push key therefore no longer matches any inbox, while
            // the record and its metadata stay in place.
            val invalidAddress = "INVALID_" + RandomNumberUtils.getAlphaNumericString(10)
            val inboxToUpdate = inbox.withLocale(EngageFunctions.getLanguageTag(localeProvider.invoke()))
                .withAddress(invalidAddress)

            callExecutor.executeCall(legacyEngageApi.updateInbox(inboxToUpdate))

            // Metadata and additionalInfo come from the fetched inbox, but the address is the new
            // invalid one.
            return Channel.create(invalidAddress, inbox.metadata, inbox.additionalInfo, type)
        } catch (e: Exception) {

            if (e is EngageException) {
                throw e
            } else {
                throw EngageException(ClientErrorResponse.error(e))
            }
        }
    }

    @Throws(EngageException::class)
    override fun unregisterInbox(address: String, channelType: ChannelType) {
        try {
            val identity = identityAuthClient.retrieveCurrentAuthentication()
            val authHeader = EngageFunctions.authHeader(identity)

            // Deletes each of the user's inboxes of this type whose address matches. Inboxes with
            // a null or blank id are skipped because deleteInbox needs an id. Zero matches means
            // no delete calls.
            callExecutor.executeCall(legacyEngageApi.getInboxes(authHeader, channelType))
                .asSequence()
                .filter { it.address == address }
                .filter { !it.id.isNullOrBlank() }
                .forEach { inbox ->
                    callExecutor.executeCall(legacyEngageApi.deleteInbox(inbox.id!!))
                }

        } catch (e: EngageException) {
            // An EngageException with a 2xx status is swallowed, and any other status propagates.
            // Exceptions that are not EngageException are not caught here.
            if (e.errorResponse.statusCode !in 200..299) {
                throw e
            }
        }
    }

    @Throws(EngageException::class)
    override fun channels(): List<Channel> {

        val identity = identityAuthClient.retrieveCurrentAuthentication()
        val authHeader = EngageFunctions.authHeader(identity)

        // One request returns every inbox of the user across all channel types.
        val networkInboxes = callExecutor.executeCall(legacyEngageApi.getInboxes(authHeader))
        return networkInboxes.map {
            Channel.create(it.address, it.metadata, it.additionalInfo, it.channel)
        }
    }

    @Throws(EngageException::class)
    override fun channels(channelType: ChannelType): List<Channel> {
        // Filters client-side after fetching all channels. Reference equality is sound for enum
        // constants.
        return channels().filter { it.channelType() === channelType }
    }

    @Throws(EngageException::class)
    override fun subscriptions(): List<Subscription> {
        val subscriptions = allSubscriptions()
        val disabledSubscriptions = retrieveDisabledSubscriptions()

        return subscriptions.map { networkSubscription ->
            val enabled = !disabledSubscriptions.contains(networkSubscription.key())

            Subscription.create(networkSubscription.key(), enabled, networkSubscription.descriptions().map {
                Description.create(it.locale(), it.text())
            })
        }
    }

    @Throws(EngageException::class)
    override fun updateSubscriptions(subscriptionUpdates: List<SubscriptionUpdate>) {

        // The server holds only disabled names, so the new list is built from the current one and
        // then replaced as a whole.
        val disabledSubscriptions = retrieveDisabledSubscriptions().toHashSet()

        // Enables are applied before disables. If one name appears both enabled and disabled, it
        // ends up disabled. Example: current {a}, updates [a on, b on, b off] gives {b}.
        subscriptionUpdates.asSequence()
            .filter { it.enabled() }
            .forEach {
                disabledSubscriptions.remove(it.name())
            }

        subscriptionUpdates.asSequence()
            .filter { !it.enabled() }
            .forEach {
                disabledSubscriptions.add(it.name())
            }

        val userUuid = identityAuthClient.retrieveCurrentAuthentication().userUuid

        // The user's whole disabled set is sent in one call. An empty set clears all disabled
        // subscriptions.
        callExecutor.executeCall(legacyEngageApi.updateDisabledSubscriptions(userUuid, disabledSubscriptions.toList()))
    }

    @Throws(EngageException::class)
    override fun update() {
        val locale = EngageFunctions.getLanguageTag(localeProvider.invoke())
        val appVersion = inboxConfig.appVersion()
        val osVersion = inboxConfig.osVersion()
        // With a null inbox list, nothing is updated.
        val inboxes = deviceInboxes() ?: return

        for (inbox in inboxes) {
            // Inboxes whose locale, app version and OS version already match are skipped to avoid
            // needless update calls.
            if (inbox.locale == locale && inbox.appVersion == appVersion && inbox.osVersion == osVersion) {
                continue
            }

            val inboxToUpdate = inbox.toBuilder()
                .locale(locale)
                .appVersion(inboxConfig.appVersion())
                .osVersion(inboxConfig.osVersion())
                .build()

            callExecutor.executeCall(legacyEngageApi.updateInbox(inboxToUpdate))
        }
    }

    @Throws(EngageException::class)
    override fun devicePushChannel(): Channel? {
        // Returns null when there is no cached registration id or no matching FCM inbox.
        val inbox = devicePushInbox() ?: return null
        return Channel.create(inbox.address, inbox.metadata, inbox.additionalInfo, inbox.channel)
    }

    @Throws(EngageException::class)
    private fun devicePushInbox(): Inbox? {

        // Authentication is retrieved before the cached-id check, so its failure surfaces even
        // when no registration id exists.
        val identity = identityAuthClient.retrieveCurrentAuthentication()
        val authHeader = EngageFunctions.authHeader(identity)

        // Without a cached push registration id, no request is made.
        val registrationId = pushClient.cachedRegistrationId ?: return null

        val networkInboxes = callExecutor.executeCall(legacyEngageApi.getInboxes(authHeader))
        // The device inbox is the FCM inbox whose address equals this device's registration id.
        // The first match wins.
        return networkInboxes.firstOrNull { it.channel == ChannelType.FCM && registrationId == it.address }
    }

    @Throws(EngageException::class)
    private fun deviceInboxes(): List<Inbox>? {
        val identity = identityAuthClient.retrieveCurrentAuthentication()
        val authHeader = EngageFunctions.authHeader(identity)

        return callExecutor.executeCall(legacyEngageApi.getInboxes(authHeader))
    }

    @Throws(EngageException::class)
    private fun allSubscriptions(): List<NetworkSubscription> {
        // Picks the first application whose id equals the configured application name and has a
        // non-null subscription list. No match yields an empty list.
        return callExecutor.executeCall(legacyEngageApi.getEngageApplications())
            .asSequence()
            .filter { it.id == inboxConfig.engageApplicationName() && it.subscriptions != null }
            .firstOrNull()
            ?.subscriptions
            ?: emptyList()
    }

    @Throws(EngageException::class)
    private fun retrieveDisabledSubscriptions(): List<String> {
        val userUuid = identityAuthClient.retrieveCurrentAuthentication().userUuid

        try {
            val response = legacyEngageApi.getDisabledSubscriptions(userUuid).execute()

            // A successful response with zero content length means no subscriptions are disabled.
            // The body is closed because it is never read.
            if (response.isSuccessful && response.body()!!.contentLength() == 0L) {
                response.body()!!.close()
                return emptyList()
            }

            if (!response.isSuccessful) {
                throw EngageException(ClientErrorResponse.response(response))
            }

            // A TypeToken keeps the List<String> element type, which generic erasure would
            // otherwise lose when Gson parses the list.
            val collectionType = object : TypeToken<List<String>>() {

            }.type
            // use closes the body after parsing, whether or not parsing succeeds.
            return response.body()!!.use { gson.fromJson<List<String>>(it.charStream(), collectionType) }

        } catch (e: Exception) {
            throw EngageException(ClientErrorResponse.error(e))
        }

    }

    @Throws(EngageException::class)
    private fun createInbox(address: String, channelType: ChannelType, additionalInfo: String?): Inbox {
        val identity = identityAuthClient.retrieveCurrentAuthentication()
        val owner = identity.userUuid

        val metadata = HashMap<String, String>()
        // The owner entry ties the new inbox to the signed-in user, matching what registerInbox
        // sets on existing inboxes.
        metadata.put(OWNER_KEY, owner)

        return Inbox.create()
            .address(address)
            .application(inboxConfig.engageApplicationName())
            .channel(channelType)
            .locale(EngageFunctions.getLanguageTag(localeProvider.invoke()))
            .metadata(metadata)
            .appVersion(inboxConfig.appVersion())
            .osVersion(inboxConfig.osVersion())
            .additionalInfo(additionalInfo)
            .build()
    }

    /**
     * Every field is lateinit, so calling build() before all six setters throws an
     * UninitializedPropertyAccessException.
     */
    class Builder {
        private lateinit var config: EngageConfig

        private lateinit var okHttpClient: OkHttpClient

        private lateinit var identityAuthClient: IdentityAuthClient

        private lateinit var pushClient: PushRegistrationClient

        private lateinit var localeProvider: Function0<Locale>

        private lateinit var engageTenantIDProvider: EngageTenantIDProvider

        fun identityAuthClient(identityAuthClient: IdentityAuthClient): Builder {
            this.identityAuthClient = identityAuthClient
            return this
        }

        fun pushClient(pushClient: PushRegistrationClient): Builder {
            this.pushClient = pushClient
            return this
        }

        fun okHttpClient(okHttpClient: OkHttpClient): Builder {
            this.okHttpClient = okHttpClient
            return this
        }

        fun inboxConfig(inboxConfig: EngageConfig): Builder {
            this.config = inboxConfig
            return this
        }

        /**
         *
         * @param engageTenantIDProvider a provider that will facilitate tenant id injection into [IdentityAuthClient] during authentication.
         */
        fun engageTenantIDProvider(engageTenantIDProvider: EngageTenantIDProvider): Builder {
            this.engageTenantIDProvider = engageTenantIDProvider
            return this
        }

        fun localeProvider(localeProvider: Function0<Locale>): Builder {
            this.localeProvider = localeProvider
            return this
        }

        fun build(): EngageNetwork {

            val builder = GsonBuilder()
            // Registers the Joda-Time converters and then the two Engage adapter factories. This
            // Gson is used both for Retrofit bodies and for manual parsing.
            Converters.registerAll(builder)
            builder.registerTypeAdapterFactory(EngageReceiverGsonAdapterFactory.create())
            builder.registerTypeAdapterFactory(EngageTypeAdapterFactory.create())
            val gson = builder.create()

            return LegacyEngageNetwork(
                config, okHttpClient, identityAuthClient, pushClient, gson, localeProvider,engageTenantIDProvider
            )
        }
    }

    @WorkerThread
    override fun getMessagePacks(
        legId: String,
        inboxId: String,
        ruleId: String,
        tripId: String,
        segmentId: String
    ): List<MessagePack> =
        try {
            // The local extension turns any non-2xx response into an EngageException carrying that
            // response, before the body is parsed.
            fun Response<ResponseBody>.validate(): Response<ResponseBody> {
                if (!this.isSuccessful) {
                    throw EngageException(ClientErrorResponse.response(this))
                }

                return this
            }

            // The TypeToken gives Gson the concrete response type for parsing the raw body.
            val returnType: Type = object : TypeToken<GetMessagePacksResponse?>() {}.type

            val response: Response<ResponseBody> =
                legacyEngageApi.getMessagePack(
                    legId,
                    inboxId,
                    ruleId,
                    tripId,
                    segmentId
                ).execute().validate()
            val messagePacksResponse: GetMessagePacksResponse =
                response.body()!!.use { gson.fromJson<GetMessagePacksResponse>(it.charStream(), returnType) }

            // A response with no messages yields an empty list instead of null.
            messagePacksResponse.getMessages() ?: listOf()

        } catch (e: Exception) {
            // Any failure, including parse errors and null bodies, reaches the caller as an
            // EngageException.
            throw EngageException(ClientErrorResponse.error(e))
        }
}
