/*
 * Turns a CMS message JSON into a CustomMsg holding title and body maps, a validity window and
 * optional URLs. It returns null whenever any step throws.
 */
package com.ixrerex.android.fusion.cms.parser

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.ixrerex.android.fusion.ui.nativehome.message.CustomMsg
import com.ixrerex.android.fusion.utils.toDateTime
import com.ixrerex.cmsandroid.parser.Parser
import java.lang.reflect.Type

class MessageParser : Parser<CustomMsg> {
    override fun parse(json: String?): CustomMsg? {
        val gson = Gson()
        val stringStringMapType: Type = object : TypeToken<Map<String, String>>() {}.type
        try {
            val js = gson.fromJson(json, JsonObject::class.java)

            // "title" and "content" are required JSON objects of string values. If either key is
            // missing, the access throws, and the catch below turns that into a null result.
            val title = gson.fromJson(js["title"].asJsonObject, stringStringMapType) as Map<String, String>
            val body = gson.fromJson(js["content"].asJsonObject, stringStringMapType) as Map<String, String>

            // Both dates are required. Any exception from a missing key or from toDateTime also
            // ends in null.
            val validFrom = js["startDate"].asString.toDateTime()
            val validTo = js["expireDate"].asString.toDateTime()

            // "url" is optional. When the key is absent, urls stays null and the message is still
            // built.
            val urlObj = js["url"]
            val urls = urlObj?.run {
                gson.fromJson(urlObj.asJsonObject, stringStringMapType) as Map<String, String>
            }

            return CustomMsg(title, body, validFrom, validTo, urls)
        } catch (ex: Throwable) {
            return null
        }
    }
}
