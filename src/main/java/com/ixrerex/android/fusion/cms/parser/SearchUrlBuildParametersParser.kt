/*
 * Builds search-URL parameters from the JSON object under "search". It collects the string values
 * of its "url" child into a map, and maps its "mapping" and "dateFormat" children onto
 * SearchUrlParameters and SearchUrlDateFormat. Nothing is caught, so a missing or malformed part
 * fails the whole parse.
 */
package com.ixrerex.android.fusion.cms.parser

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixrerex.android.fusion.ui.nativehome.searchurl.SearchUrlBuildParameters
import com.ixrerex.android.fusion.ui.nativehome.searchurl.SearchUrlDateFormat
import com.ixrerex.android.fusion.ui.nativehome.searchurl.SearchUrlParameters
import com.ixrerex.cmsandroid.parser.Parser

private const val SEARCH_OBJECT_KEY = "search"

private const val URL_OBJECT_KEY = "url"

private const val MAPPING_OBJECT_KEY = "mapping"

private const val DATE_FORMAT_OBJECT_KEY = "dateFormat"

class SearchUrlBuildParametersParser : Parser<SearchUrlBuildParameters> {
    override fun parse(json: String): SearchUrlBuildParameters {
        val gson = Gson()
        // If "search" is missing, searchElement is null and the next lookup fails.
        val searchElement = gson.fromJson(json, JsonObject::class.java).getAsJsonObject(SEARCH_OBJECT_KEY)

        val urls = HashMap<String, String>()
        searchElement.getAsJsonObject(URL_OBJECT_KEY).let { urlElement ->
            for (languageKey in urlElement.keySet()) {
                // Each value must be a JSON primitive, because asString throws on objects and
                // arrays. For example, {"en": "x"} gives urls["en"] = "x", while {"en": {}}
                // throws.
                urls[languageKey] = urlElement.get(languageKey).asString
            }
        }

        // Gson fills these by field name, so keys missing from the child objects leave the
        // matching fields at their unset values.
        val mapping = gson.fromJson(
            searchElement.getAsJsonObject(MAPPING_OBJECT_KEY),
            SearchUrlParameters::class.java
        )

        val dateFormat = gson.fromJson(
            searchElement.getAsJsonObject(DATE_FORMAT_OBJECT_KEY),
            SearchUrlDateFormat::class.java
        )

        return SearchUrlBuildParameters(urls, mapping, dateFormat)
    }
}
