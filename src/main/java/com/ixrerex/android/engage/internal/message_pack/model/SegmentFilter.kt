/*
 * Describes one filter condition read from JSON: a key, a matcher and the list of values it is
 * tested against, all nullable.
 */
package com.ixrerex.android.engage.internal.message_pack.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SegmentFilter {
    @SerializedName("key")
    @Expose
    var key: String? = null
    @SerializedName("matcher")
    @Expose
    var matcher: String? = null
    @SerializedName("values")
    @Expose
    var values: List<String>? = null

}
