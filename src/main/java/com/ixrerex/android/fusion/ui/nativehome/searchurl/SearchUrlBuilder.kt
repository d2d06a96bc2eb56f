/*
 * Turns a base URL and two SearchUrlParameters objects into a search URL: one object supplies the
 * query parameter names, the other the matching values. build first fills a name-to-value map,
 * then appends each usable pair as a query parameter.
 */
package com.ixrerex.android.fusion.ui.nativehome.searchurl

import android.net.Uri

class SearchUrlBuilder(
    private val defaultInitialSearchUrl: String,
    private val searchUrlValues: SearchUrlParameters,
    private val searchUrlParameters: SearchUrlParameters
) {
    /**
     * Kept between calls; each build overwrites the same keys, and if two names coincide the later
     * assignment wins.
     */
    private val queryParametersAndValuesMap: HashMap<String, String> = hashMapOf()

    fun build(): String {
        buildParametersMap()

        val baseUrl = Uri.parse(defaultInitialSearchUrl)
        // buildUpon keeps any query already in the base URL, and new pairs are appended after it
        // in the HashMap's unordered iteration.
        val queryBuilder = baseUrl.buildUpon()
        queryParametersAndValuesMap.forEach {
            // To ensure the date fields(<monthField>=0, <dayField>=0) are not added to url
            if (it.value.isNotEmpty() && it.value != "0") {
                queryBuilder.appendQueryParameter(it.key, it.value)
            }
        }

        return queryBuilder.build().toString()
    }

    private fun buildParametersMap() {
        queryParametersAndValuesMap[searchUrlParameters.outbound] = searchUrlValues.outbound
        queryParametersAndValuesMap[searchUrlParameters.inbound] = searchUrlValues.inbound
        queryParametersAndValuesMap[searchUrlParameters.outboundDay] = searchUrlValues.outboundDay
        queryParametersAndValuesMap[searchUrlParameters.outboundMonth] =
            searchUrlValues.outboundMonth
        queryParametersAndValuesMap[searchUrlParameters.outboundYear] =
            searchUrlValues.outboundYear
        queryParametersAndValuesMap[searchUrlParameters.inboundDay] = searchUrlValues.inboundDay
        queryParametersAndValuesMap[searchUrlParameters.inboundMonth] =
            searchUrlValues.inboundMonth
        queryParametersAndValuesMap[searchUrlParameters.inboundYear] = searchUrlValues.inboundYear
        queryParametersAndValuesMap[searchUrlParameters.adultsCount] = searchUrlValues.adultsCount
        queryParametersAndValuesMap[searchUrlParameters.childrenCount] =
            searchUrlValues.childrenCount
        queryParametersAndValuesMap[searchUrlParameters.infantCount] = searchUrlValues.infantCount
        queryParametersAndValuesMap[searchUrlParameters.isReturnFlight] =
            searchUrlValues.isReturnFlight
    }
}
