/*
 * Holds one location log entry: a title, the raw GPS text and a timestamp in milliseconds, with
 * Gson field names and a readable string form.
 */
package com.ixrerex.android.engage.internal.geofence

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class LocationLog(
    @Expose
    @SerializedName("title")
    var title: String?,
    @Expose
    @SerializedName("gpsData")
    var gpsData: String,
    @Expose
    @SerializedName("time")
    var time: Long = Date().time
) : Serializable {
    companion object {
        @JvmStatic
        fun from(title: String, locationLog: String) = LocationLog(title, locationLog)
    }
    override fun toString(): String {
        // Formats time in UTC so the text does not depend on the device time zone; for example 0
        // becomes 1970-01-01T00:00:00.000Z.
        val date =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(time)

        return "LocationLog(title=$title, gpsData=$gpsData, time=$date)"
    }
}
