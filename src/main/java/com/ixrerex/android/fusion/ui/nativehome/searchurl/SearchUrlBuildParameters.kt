/*
 * Groups a URL map, a parameter mapping and date formats into one value.
 */
package com.ixrerex.android.fusion.ui.nativehome.searchurl

data class SearchUrlBuildParameters(
    val localisedSearchUrls: Map<String, String>,
    val mapping: SearchUrlParameters,
    val dateFormat: SearchUrlDateFormat
)
