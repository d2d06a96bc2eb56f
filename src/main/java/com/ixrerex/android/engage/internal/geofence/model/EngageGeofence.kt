/*
 * Describes one geofence that Gson reads and writes: a circle given by latitude, longitude and a
 * radius, the names of its transitions, and a validity window kept as unparsed strings.
 */
package com.ixrerex.android.engage.internal.geofence.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field can be null, so code that uses these objects must check them; the storage filter,
 * for example, skips any entry whose geofenceId is null.
 */
data class EngageGeofence(

    @Expose
    @SerializedName("geofenceId")
    var geofenceId: String?,
    @Expose
    @SerializedName("transitions")
    var transitions: List<String>?,
    @Expose
    @SerializedName("latitude")
    var latitude: Double?,
    @Expose
    @SerializedName("longitude")
    var longitude: Double?,
    @Expose
    @SerializedName("radius")
    var radius: Float?,
    @Expose
    @SerializedName("validFrom")
    var validFrom: String?,
    @Expose
    @SerializedName("validTo")
    var validTo: String?

) : Serializable {


    override fun toString(): String {
        return "EngageGeofence(geofenceId=$geofenceId, transitions=$transitions, latitude=$latitude, longitude=$longitude, radius=$radius, validFrom=$validFrom, validTo=$validTo)"
    }
}
