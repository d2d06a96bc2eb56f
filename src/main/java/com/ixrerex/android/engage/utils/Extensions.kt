package com.ixrerex.android.engage.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils

import com.ixrerex.android.engage.internal.geofence.model.EngageGeofence
import com.ixrerex.android.engage.internal.message_pack.model.CampaignContainer
import com.ixrerex.android.engage.internal.message_pack.model.GeofenceContainer
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.identity.auth.client.IdentityAuthClient

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * An extension method that returns true if this List is null or empty.
 */
fun <T> List<T>?.nullOrEmpty() = this == null || this.isEmpty()

/**
 * An extension method that returns true if this campaign has no template or no title.
 */
fun CampaignContainer.isEmpty() : Boolean {
    // TextUtils.isEmpty treats both null and "" as missing.
    return TextUtils.isEmpty(getTitle()) || TextUtils.isEmpty(getTemplate())
}

/**
 * An extension method that returns a list of engage geofences from a MessagePack object
 */
fun MessagePack.getEngageGeofences(): List<EngageGeofence> = GeofenceUtils.toEngageGeofences(this.geofences ?: listOf())


/**
 * An extension method that returns true if the first geofence of this MessagePack is relevant.
 */
fun MessagePack.isRelevant() : Boolean {
    // Only the first geofence is checked; later ones are ignored here.
    if (geofences.nullOrEmpty()) return false
    return DateTime(geofences!![0].getValidTo()).isAfterNow
}

/**
 * An extension method that returns true if this MessagePack contains relevant geofence(s).
 */
fun MessagePack.hasRelevantGeofences() : Boolean {
    if (geofences.nullOrEmpty()) return false
    return geofences!!.any { it.isRelevant() }
}

/**
 * An extension method that returns true if this MessagePack contains current geofence(s).
 */
fun MessagePack.hasCurrentGeofences() : Boolean {
    if (geofences.nullOrEmpty()) return false
    return geofences!!.any { it.isCurrent() }
}

/**
 * An extension method that returns true if this MessagePack is relevant or contains valid and relevant geofence(s).
 */
fun MessagePack.isValid() : Boolean {
    // If the first geofence is still relevant this returns true without checking that any geofence
    // has its required fields.
    if (isRelevant()) return true
    if (geofences.nullOrEmpty()) return false
    return geofences!!.any { it.isValid() && it.isRelevant() }
}

/**
 * An extension method that returns true if this GeofenceContainer is current.
 */
fun GeofenceContainer.isCurrent() : Boolean {
    // Empty strings are rejected before parsing, because DateTime would not accept them as dates.
    if (TextUtils.isEmpty(this.getValidTo()) || TextUtils.isEmpty(this.getValidFrom())) return false
    val from = DateTime(this.getValidFrom())
    val to = DateTime(this.getValidTo())
    // Both bounds are exclusive: a window starting exactly now is not yet current.
    return from.isBeforeNow && to.isAfterNow
}

/**
 * An extension method that returns true if this GeofenceContainer is relevant.
 */
fun GeofenceContainer.isRelevant() : Boolean {
    if (TextUtils.isEmpty(this.getValidTo())) return false
    val to = DateTime(this.getValidTo())
    return to.isAfterNow
}

/**
 * An extension method that returns true if this GeofenceContainer is not missing required fields.
 */
fun GeofenceContainer.isValid() : Boolean {
    // Any missing field or an empty transitions list makes the container invalid. toGeofences
    // relies on this before using !! on these fields.
    return  getId() != null &&
            getLongitude() != null &&
            getLatitude() != null &&
            getRadius() != null &&
            getValidFrom() != null &&
            getValidTo() != null &&
            getTransitions().nullOrEmpty().not()
}

/**
 * An extension method that returns true if this EngageGeofence is relevant.
 */
fun EngageGeofence.isRelevant() : Boolean {
    if (TextUtils.isEmpty(this.validTo)) return false
    val to = DateTime(this.validTo)
    return to.isAfterNow
}

/**
 * An extension method that returns true if this EngageGeofence is current.
 */
fun EngageGeofence.isCurrent() : Boolean {
    if (TextUtils.isEmpty(this.validTo) || TextUtils.isEmpty(this.validFrom)) return false
    val from = DateTime(this.validFrom)
    val to = DateTime(this.validTo)
    return from.isBeforeNow && to.isAfterNow
}

/**
 * An extension method that returns a DateTime with UTC time zone only.
 */
fun DateTime.inUTC(): DateTime {
    // Same instant in time; only the zone used for fields and printing changes.
    return this.withZone(DateTimeZone.UTC)
}

/**
 * An extension method that returns true if the identity client has a user logged in.
 */
fun IdentityAuthClient.isLoggedIn(): Boolean {
    // Any exception from the lookup counts as logged out rather than reaching the caller.
    return try {
        this.retrieveCurrentAuthentication() != null
    } catch (e: Exception) {
        false
    }
}

/**
 * A method that returns a bitmap from an image url
 */
fun getImageFromUrl(src : String?) : Bitmap? {
    // A null or malformed src raises MalformedURLException, an IOException, so it also yields
    // null. decodeStream returns null when the data is not an image.
    return try {
        val url = URL(src)
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.doInput = true
            connection.connect()
            val input = connection.inputStream
            input.use { BitmapFactory.decodeStream(it) }
        } finally {
            connection.disconnect()
        }
    } catch (e : IOException) {
        e.printStackTrace()
        null
    }
}

/**
 * Format string which describes ISO date and time with milliseconds.
 */
internal const val DATE_TIME_FORMAT_MILLISECONDS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
