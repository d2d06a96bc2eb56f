/*
 * Sealed outcomes of a search-url lookup; Success wraps the fetched SearchUrl.
 */
package com.ixrerex.android.fusion.ui.nativehome.explore.data

/**
 * States for search url
 */
sealed class SearchUrlState {
    data class Success(val searchUrl: SearchUrl) : SearchUrlState()
    data class Loading(val isLoading:Boolean = false) : SearchUrlState()
    /**
     * Built with its default message when the request throws, fails, or has no body.
     */
    data class Error(val error:String = "") : SearchUrlState()
}
