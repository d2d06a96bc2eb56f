/*
 * Wraps a string-to-string map of search URLs in a data class.
 */
package com.ixrerex.android.fusion.ui.nativehome.searchurl

data class LocalisedSearchUrls(
    val localisedSearchUrlsMap: Map<String, String>
)
