package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.core

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding.view.RxView
import com.ixrerex.android.fusion.bookingretrieval.R
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view.DefaultHealthCheckCommonView
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view.HealthCheckScrollListener
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view.HealthCheckWebView
import rx.Observable

class DefaultHealthCheckQuestionsView(context: Context)
    : DefaultHealthCheckCommonView(context), HealthCheckQuestionsView, HealthCheckScrollListener {

    private val buttonRefuse: View

    init {
        // Inflate must come first, because the findViewById calls below return views from this
        // layout.
        LinearLayout.inflate(context, R.layout.health_check_questions_view, this)
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        buttonConfirm = findViewById(R.id.button_confirm)
        buttonRefuse = findViewById(R.id.button_refuse)
        webView = findViewById<HealthCheckWebView>(R.id.question_web_view)
        // The view listens to its own web view, so scrolling drives the continue button through
        // atBottomOfScrollView.
        webView.setHealthCheckScrollListener(this)
        // Runs after webView is assigned, because the client is attached to that instance.
        setWebViewClient(webView)
        initToolbar(context.getString(R.string.checkInHealthCheck_toolbar_title))
    }

    override fun observeRefuseClick(): Observable<Void> {
        return RxView.clicks(buttonRefuse)
    }

    /**
     * Continue is enabled only while the web view reports the bottom, and it is disabled again
     * when the user scrolls up.
     */
    override fun atBottomOfScrollView(atBottom: Boolean) {
        enableContinueButton(atBottom)
    }

    /**
     * The view is its own root, which the fragment returns from onCreateView.
     */
    override fun getView(): View? {
        return this
    }
}
