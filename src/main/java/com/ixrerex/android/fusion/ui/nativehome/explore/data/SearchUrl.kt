package com.ixrerex.android.fusion.ui.nativehome.explore.data

/**
 * Search url data class
 * @property searchUrl Search url
 */
data class SearchUrl(
    val searchUrl: String,
    val searchResults: Int
)
