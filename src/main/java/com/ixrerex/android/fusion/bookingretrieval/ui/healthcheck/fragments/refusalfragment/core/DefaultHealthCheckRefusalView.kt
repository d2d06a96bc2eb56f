/*
 * Inflates the refusal layout into the inherited common view and fills the toolbar, button and web
 * view fields that the common view works with. It listens to the web view's scroll position and
 * passes whether the content is at the bottom to enableContinueButton. That ties the confirm
 * button to how far the user has read.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.core

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.ixrerex.android.fusion.bookingretrieval.R
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view.DefaultHealthCheckCommonView
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view.HealthCheckScrollListener
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view.HealthCheckWebView
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view.TenantHealthCheckDetailsRedirectionCallback

class DefaultHealthCheckRefusalView(context: Context) : DefaultHealthCheckCommonView(context),
    HealthCheckRefusalView, HealthCheckScrollListener {
    init {
        // Inflation must come before the findViewById calls below, because those look up ids
        // inside the layout inflated into this view.
        LinearLayout.inflate(context, R.layout.health_check_refusal_view, this)
        toolbar = findViewById(R.id.toolbar)
        val buttonConfirm = findViewById<View>(R.id.button_Ok)
        this.buttonConfirm = buttonConfirm
        webView = findViewById<HealthCheckWebView>(R.id.refusal_webview)
        // Without this registration, atBottomOfScrollView is never called and the button state
        // never follows scrolling.
        webView.setHealthCheckScrollListener(this)

        setWebViewClient(webView)

        initToolbarWithHomeAsUpIndicatorEnabled(
            context.getString(R.string.checkInHealthCheck_refusal_screen_toolbar_title),
            null,
            false
        )
    }

    override fun atBottomOfScrollView(isAtBottom: Boolean) {
        enableContinueButton(isAtBottom)
    }

    /**
     * The layout is inflated into this object, so the view itself serves as the screen's root
     * view.
     */
    override fun getView(): View? {
        return this
    }

    override fun setHealthCheckDetailsRedirectionCallback(callback: TenantHealthCheckDetailsRedirectionCallback) {
        // Hands the presenter's callback to the inherited view, which uses it when the web content
        // requests a tenant link.
        setDetailsRedirectionCallback(callback)
    }
}
