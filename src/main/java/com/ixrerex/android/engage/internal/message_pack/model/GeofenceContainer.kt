/*
 * A Serializable Gson model of one circular geofence: an id, a radius, the centre latitude and
 * longitude, a validity window, and a list of transition names. Each field maps to the JSON key of
 * the same name. Boxed numeric types let a missing key stay null instead of becoming zero.
 */
package com.ixrerex.android.engage.internal.message_pack.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable lets instances go through Java serialization. This holds only while the transitions
 * list held at runtime is itself serializable.
 */
class GeofenceContainer : Serializable {
    @SerializedName("id")
    @Expose
    private var id: String? = null

    @SerializedName("radius")
    @Expose
    private var radius: Float? = null

    @SerializedName("latitude")
    @Expose
    private var latitude: Double? = null

    @SerializedName("longitude")
    @Expose
    private var longitude: Double? = null

    /**
     * validFrom and validTo are kept as raw strings and nothing here parses them; callers must
     * parse them and handle a null or malformed value.
     */
    @SerializedName("validFrom")
    @Expose
    private var validFrom: String? = null

    @SerializedName("validTo")
    @Expose
    private var validTo: String? = null

    /**
     * Transition names are free strings; nothing here checks them against any set of allowed
     * values.
     */
    @SerializedName("transitions")
    @Expose
    private var transitions: List<String>? = null

    fun getId(): String? = id

    fun setId(id: String) {
        this.id = id
    }

    fun getRadius(): Float? = radius

    fun setRadius(radius: Float) {
        this.radius = radius
    }

    fun getLatitude(): Double? = latitude

    fun setLatitude(latitude: Double) {
        this.latitude = latitude
    }

    fun getLongitude(): Double? = longitude

    fun setLongitude(longitude: Double) {
        this.longitude = longitude
    }

    fun getValidFrom(): String? = validFrom

    fun setValidFrom(validFrom: String) {
        this.validFrom = validFrom
    }

    fun getValidTo(): String? = validTo

    fun setValidTo(validTo: String) {
        this.validTo = validTo
    }

    fun getTransitions(): List<String>? = transitions

    fun setTransitions(transitions: List<String>) {
        this.transitions = transitions
    }

    override fun toString(): String {
        return "GeofenceContainer(id=$id, radius=$radius, latitude=$latitude, longitude=$longitude, validFrom=$validFrom, validTo=$validTo, transitions=$transitions)"
    }

}
