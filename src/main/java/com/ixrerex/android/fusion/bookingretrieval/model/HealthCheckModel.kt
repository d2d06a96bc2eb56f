/*
 * Holds one health check entry that Gson reads from the JSON keys type, content and index, with
 * content mapping strings to strings.
 */
package com.ixrerex.android.fusion.bookingretrieval.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HealthCheckModel(
        @SerializedName("type") val type : String,
        @SerializedName("content") val content : Map<String,String>,
        @SerializedName("index") val index : Int
): Serializable
