/*
 * Builds the landing layout and binds its web view, toolbar and confirm button into fields that
 * the common view base uses. The view registers itself as the web view's scroll listener, so the
 * confirm button's enabled state follows whether the user has scrolled to the bottom.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.core

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.ixrerex.android.fusion.bookingretrieval.R
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view.DefaultHealthCheckCommonView
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view.HealthCheckScrollListener
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view.HealthCheckWebView

class DefaultHealthCheckLandingView(context: Context): DefaultHealthCheckCommonView(context), HealthCheckLandingView, HealthCheckScrollListener {

    init {
        // Inflates into this view itself, which is why view returns this.
        LinearLayout.inflate(context, R.layout.health_check_landing_view, this)
        webView = findViewById<HealthCheckWebView>(R.id.landing_web_view)
        toolbar = findViewById<Toolbar?>(R.id.toolbar)
        buttonConfirm = findViewById<View>(R.id.button_confirm)

        webView.setHealthCheckScrollListener(this)
        setWebViewClient(webView)
        initToolbar(context.getString(R.string.checkInHealthCheck_toolbar_title))
    }

    override val view: View
        get() = this

    override fun atBottomOfScrollView(atBottom: Boolean) {
        // The flag goes to enableContinueButton unchanged, so scrolling back up passes false too.
        enableContinueButton(atBottom)
    }
}
