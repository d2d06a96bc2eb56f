/*
 * Reads the passenger limits from the nested JSON object at search.limits and maps that object
 * onto PaxLimits with Gson.
 */
package com.ixrerex.android.fusion.cms.parser

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.ixrerex.android.fusion.ui.nativehome.passengers.PaxLimits
import com.ixrerex.cmsandroid.parser.Parser

private const val SEARCH_OBJECT_KEY = "search"

private const val LIMITS_OBJECT_KEY = "limits"

class BookingPaxLimitsParser: Parser<PaxLimits> {
    override fun parse(json: String?): PaxLimits {
        val gson = Gson()
        val root = gson.fromJson(json, JsonObject::class.java)
        val type = object : TypeToken<PaxLimits>() {}.type
        // The cast throws when "search" is absent or is not a JSON object, and nothing here
        // catches it.
        return gson.fromJson((root[SEARCH_OBJECT_KEY] as JsonObject)[LIMITS_OBJECT_KEY], type)
    }
}
