/*
 * A Gson model of the ids a deeplink points at: leg, page, rule, trip and segment, plus a
 * string-to-string metadata map. Each field maps to the JSON key of the same name and stays null
 * when that key is missing. Getters return nullable values, while the setters take non-null
 * strings, except setMetadata.
 */
package com.ixrerex.android.engage.internal.message_pack.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeeplinkData {
    @SerializedName("legId")
    @Expose
    private var legId: String? = null

    @SerializedName("pageId")
    @Expose
    private var pageId: String? = null

    @SerializedName("ruleId")
    @Expose
    private var ruleId: String? = null

    @SerializedName("tripId")
    @Expose
    private var tripId: String? = null

    @SerializedName("segmentId")
    @Expose
    private var segmentId: String? = null

    /**
     * Keys and values are both strings; nested JSON objects under "metadata" do not fit this type.
     */
    @SerializedName("metadata")
    @Expose
    private var metadata: Map<String, String>? = null

    fun getLegId(): String? = legId

    fun setLegId(legId: String) {
        this.legId = legId
    }

    fun getPageId(): String? = pageId

    fun setPageId(pageId: String) {
        this.pageId = pageId
    }

    fun getRuleId(): String? = ruleId

    fun setRuleId(ruleId: String) {
        this.ruleId = ruleId
    }

    fun getTripId(): String? = tripId

    fun setTripId(tripId: String) {
        this.tripId = tripId
    }

    fun getSegmentId(): String? = segmentId

    fun setSegmentId(segmentId: String) {
        this.segmentId = segmentId
    }

    fun getMetadata(): Map<String, String>? = metadata

    /**
     * This is the only setter that accepts null, so it can clear the map.
     */
    fun setMetadata(metadata: Map<String, String>?) {
        this.metadata = metadata
    }

    companion object {
        @JvmStatic
        fun build(tripId: String?, segmentId: String?, legId: String?, pageId: String?, metadata: Map<String, String>?): DeeplinkData {
            val deeplinkData = DeeplinkData()
            deeplinkData.legId = legId
            deeplinkData.pageId = pageId
            deeplinkData.tripId = tripId
            deeplinkData.segmentId = segmentId
            deeplinkData.metadata = metadata
            return deeplinkData
        }
    }

    /**
     * Lists every field, including metadata, by its toString.
     */
    override fun toString(): String {
        return "DeeplinkData(legId=$legId, pageId=$pageId, ruleId=$ruleId, tripId=$tripId, segmentId=$segmentId, metadata=$metadata)"
    }

}
