/*
 * WebView that tells a listener on every scroll change that ends at or near the bottom, and
 * exposes that check as isScrolledToTheBottom.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class HealthCheckWebView : WebView {

    /**
     * Slack for the bottom check. With range 2000, offset 1450 and extent 500, 2000 <= 2050, so
     * the bottom counts as reached.
     */
    private val paddingOffset = 100
    private var healthCheckScrollListener: HealthCheckScrollListener? = null

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (isScrolledToTheBottom) {
            // A listener must be set before a scroll reaches the bottom, or the !! throws. It is
            // notified again on each scroll change while the view stays near the bottom.
            healthCheckScrollListener!!.atBottomOfScrollView(true)
        }
    }

    /**
     * Check if user has scrolled to the bottom of WebView content
     */
    val isScrolledToTheBottom: Boolean
        get() = super.computeVerticalScrollRange() <= super.computeVerticalScrollOffset() + super.computeVerticalScrollExtent() + paddingOffset

    fun setHealthCheckScrollListener(healthCheckScrollListener: HealthCheckScrollListener) {
        this.healthCheckScrollListener = healthCheckScrollListener
    }

    val computeVerticalScrollRange: Int
        get() = super.computeVerticalScrollRange()
}
