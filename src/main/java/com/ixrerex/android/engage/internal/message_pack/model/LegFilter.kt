/*
 * A Gson model pairing a "key" string with a "matcher" string. Both stay null when missing from
 * the JSON, and nothing here checks or applies the matcher.
 */
package com.ixrerex.android.engage.internal.message_pack.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LegFilter {
    @SerializedName("key")
    @Expose
    private var key: String? = null

    @SerializedName("matcher")
    @Expose
    private var matcher: String? = null

    fun getKey(): String? = key

    fun setKey(key: String) {
        this.key = key
    }

    fun getMatcher(): String? = matcher

    fun setMatcher(matcher: String) {
        this.matcher = matcher
    }
}
