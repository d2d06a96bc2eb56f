/*
 * Parses a JSON response string into WrappedLoyaltyFlowLinks. Gson first reads the whole text as a
 * JsonObject, then deserializes the array under the "loyaltyUrls" key into a list of LoyaltyUrl.
 */
package com.ixrerex.android.fusion.cms.parser

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.ixrerex.android.fusion.cms.model.LoyaltyUrl
import com.ixrerex.android.fusion.cms.model.WrappedLoyaltyFlowLinks
import com.ixrerex.cmsandroid.parser.Parser

internal class WrappedLoyaltyFlowLinksParser : Parser<WrappedLoyaltyFlowLinks> {

    override fun parse(responseString: String?): WrappedLoyaltyFlowLinks {

        val gson = Gson()
        val responseObject = gson.fromJson(responseString, JsonObject::class.java)

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // LoyaltyUrl objects rather than untyped maps.
        val loyaltyUrlsListType = object : TypeToken<ArrayList<LoyaltyUrl>>() {}.type
        val loyaltyUrlsList: List<LoyaltyUrl> =
            gson.fromJson(responseObject.get(ROOT_KEY), loyaltyUrlsListType)

        return WrappedLoyaltyFlowLinks(
            loyaltyUrls = loyaltyUrlsList
        )
    }

    companion object {
        private const val ROOT_KEY = "loyaltyUrls"
    }
}
