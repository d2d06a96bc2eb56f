/*
 * Declares the Retrofit endpoints for applications, inboxes, disabled subscriptions and message
 * packs. Each method returns an unexecuted Call, which the caller runs. Only the two getInboxes
 * variants take an Authorization header, and the caller must supply it in full, for example the
 * "Bearer <token>" string from EngageFunctions.authHeader. Endpoints typed ResponseBody leave the
 * raw body for the caller to parse or close.
 */
package com.ixrerex.android.engage.internal

import com.ixrerex.android.engage.internal.model.EngageApplication
import com.ixrerex.android.engage.internal.model.Inbox
import com.ixrerex.android.engage.model.ChannelType
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * This class is the main interface to the Engage Web Service and exposes all supported REST resources.
 */
internal interface LegacyEngageApi {

    @GET("applications")
    fun getEngageApplications(): Call<List<EngageApplication>>

    @GET("inboxes/me")
    fun getInboxes(
        @Header("Authorization") authHeader: String
    ): Call<List<Inbox>>

    /**
     * Same resource as the previous method, narrowed by a channel query parameter built from the
     * ChannelType value.
     */
    @GET("inboxes/me")
    fun getInboxes(
        @Header("Authorization") authHeader: String,
        @Query("channel") channel: ChannelType
    ): Call<List<Inbox>>

    @POST("inboxes")
    fun createInbox(
        @Body inbox: Inbox
    ): Call<ResponseBody>

    @PUT("inboxes")
    fun updateInbox(
        @Body inbox: Inbox
    ): Call<ResponseBody>

    @DELETE("inboxes/{inboxID}")
    fun deleteInbox(
        @Path("inboxID") inboxID: String
    ): Call<ResponseBody>

    /**
     * The address is a path segment, so Retrofit URL-encodes it; application and channel go in the
     * query string.
     */
    @GET("inboxes/{address}")
    fun getInbox(
        @Path("address") address: String,
        @Query("application") application: String,
        @Query("channel") channel: ChannelType
    ): Call<Inbox>

    @GET("profiles/{id}/disabledSubscriptions")
    fun getDisabledSubscriptions(
        @Path("id") userUuid: String
    ): Call<ResponseBody>

    /**
     * The body is the whole list of subscription keys, serialized by the configured converter.
     */
    @PUT("profiles/{id}/disabledSubscriptions")
    fun updateDisabledSubscriptions(
        @Path("id") userUuid: String,
        @Body subscriptionKeys: List<String>
    ): Call<ResponseBody>

    /**
     * All five ids are non-null and sent as query parameters on one request.
     */
    @GET("messagepacks")
    fun getMessagePack(
        @Query(value = "legId") legId: String,
        @Query(value = "inboxId") inboxId: String,
        @Query(value = "ruleId") ruleId: String,
        @Query(value = "tripId") tripId: String,
        @Query(value = "segmentId") segmentId: String
    ): Call<ResponseBody>
}
