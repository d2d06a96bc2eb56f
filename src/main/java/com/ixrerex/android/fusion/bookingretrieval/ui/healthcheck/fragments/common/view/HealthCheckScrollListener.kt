package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view

/**
 * Interface that allows notification when a scrolled view reaches its bottom.
 */
interface HealthCheckScrollListener {
    /**
     * HealthCheckWebView only ever passes true, on reaching the bottom.
     */
    fun atBottomOfScrollView(isEnabled: Boolean)
}
