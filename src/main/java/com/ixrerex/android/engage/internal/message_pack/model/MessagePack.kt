/*
 * Holds one message pack as Gson maps it from JSON through the annotated fields, plus delivery
 * identifiers that carry no annotations and can only be written together through setExtraData.
 * Geofences arrive as a list and are re-indexed by id on each read of geofencesMap, which storage
 * code uses for lookups by geofence.
 */
package com.ixrerex.android.engage.internal.message_pack.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixrerex.android.engage.model.ButtonsCategory

class MessagePack {
    @SerializedName("id")
    @Expose
    var id: String? = null
    @SerializedName("title")
    @Expose
    var title: String? = null
    @SerializedName("subtitle")
    @Expose
    var subtitle: String? = null
    @SerializedName("text")
    @Expose
    var text: String? = null
    @SerializedName("imageName")
    @Expose
    var imageName: String? = null
    @SerializedName("imageUrl")
    @Expose
    var imageUrl: String? = null
    @SerializedName("displayWhenLocationUnknown")
    @Expose
    var displayWhenLocationUnknown: Boolean = false
    @SerializedName("defaultMessageTime")
    @Expose
    var defaultMessageTime: String? = null
    @SerializedName("geofences")
    @Expose
    var geofences: List<GeofenceContainer>? = null
    /**
     * Rebuilt on every access and never null: a null geofences list gives an empty map, and
     * duplicate ids keep the last container, so ids g1, g2, g1 give two keys with g1 mapped to the
     * third entry. A container whose getId() returns null makes the !! throw a
     * NullPointerException.
     */
    val geofencesMap: HashMap<String, GeofenceContainer>?
        get() = geofences?.map { it.getId()!! to it }?.toMap()?.let { HashMap(it) }
            ?: HashMap()

    @SerializedName("buttonsCategory")
    @Expose
    var buttonsCategory: ButtonsCategory? = null
    var deeplinkData: DeeplinkData? = null
    var campaignContainer: CampaignContainer? = null
    var legId: String? = null
        private set
    var inboxId: String? = null
        private set
    var ruleId: String? = null
        private set
    var tripId: String? = null
        private set
    var segmentId: String? = null
        private set
    var messageId: String? = null
        private set
    var correlationId: String? = null
        private set
    var executionId: String? = null
        private set
    var campaignId: String? = null
        private set
    private var pageId: String? = null
    var webUrl: String? = null
        private set

    /**
     * Returns false for both a null and an empty webUrl.
     */
    fun containsWebUrl(): Boolean {
        return !webUrl.isNullOrEmpty()
    }

    /**
     * Overwrites all ten values at once, so passing null for an argument clears that field.
     * Outside the class, this is the only way to write these fields.
     */
    fun setExtraData(
        legId: String?,
        inboxId: String?,
        ruleId: String?,
        tripId: String?,
        segmentId: String?,
        messageId: String?,
        correlationId: String?,
        executionId: String?,
        campaignId: String?,
        webUrl: String?
    ) {
        this.legId = legId
        this.inboxId = inboxId
        this.ruleId = ruleId
        this.tripId = tripId
        this.segmentId = segmentId
        this.messageId = messageId
        this.correlationId = correlationId
        this.executionId = executionId
        this.campaignId = campaignId
        this.webUrl = webUrl
    }

    /**
     * Leaves out title, subtitle, both image fields, buttonsCategory and webUrl, but includes
     * pageId.
     */
    override fun toString(): String {
        return "MessagePack(id=$id, text=$text, displayWhenLocationUnknown=$displayWhenLocationUnknown, " +
                "defaultMessageTime=$defaultMessageTime, geofenceContainers=$geofences, deeplinkData=$deeplinkData, campaignContainer=$campaignContainer, legId=$legId, inboxId=$inboxId, " +
                "ruleId=$ruleId, tripId=$tripId, segmentId=$segmentId, messageId=$messageId, correlationId=$correlationId, executionId=$executionId, " +
                "campaignId=$campaignId, pageId=$pageId)"
    }


}
