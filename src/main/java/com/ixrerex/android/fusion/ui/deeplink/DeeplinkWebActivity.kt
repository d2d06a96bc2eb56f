/*
 * Shows a web link carried by a push message in a full-screen WebView with a toolbar. getIntent
 * copies the message's web_link metadata into an extra and also attaches the message itself.
 * onCreate reads that extra into url and uses it both as the toolbar title and as the page to
 * load. Closing from the toolbar just finishes when a shared-preference flag marks the app as
 * running; otherwise it opens the splash screen first.
 */
package com.ixrerex.android.fusion.ui.deeplink

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.ixrerex.android.engage.model.PushMessage
import com.ixrerex.android.fusion.core.utils.applyThemedNavigationIconColorFilter
import com.ixrerex.android.fusion.databinding.ActivityDeeplinkWebBinding
import com.ixrerex.android.fusion.messaging.EventSendingActivity
import com.ixrerex.android.fusion.ui.splash.SplashActivity

class DeeplinkWebActivity : EventSendingActivity() {

    private lateinit var binding: ActivityDeeplinkWebBinding
    private lateinit var sharedPreferences: SharedPreferences

    private var isApplicationRunning: Boolean = false
    private var url: String = ""

    companion object {
        private const val WEB_LINK_KEY = "webLinkKey"

        fun getIntent(context: Context, pushMessage: PushMessage): Intent {
            val intent = Intent(
                context, DeeplinkWebActivity::class.java
            )
            val bundle = Bundle()
            // A missing web_link stores a null string, which getExtra later turns into an empty
            // url.
            bundle.putString(WEB_LINK_KEY, pushMessage.metadata()["web_link"] as String?)
            intent.putExtra("pushMessage", pushMessage)
            intent.putExtras(bundle)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeeplinkWebBinding.inflate(layoutInflater)

        sharedPreferences = getSharedPreferences("fusion_app_prefs", Context.MODE_PRIVATE)
        // The flag is read only once, here. A missing key counts as not running, so closing will
        // route through the splash screen.
        isApplicationRunning = sharedPreferences.getBoolean(
            "isApplicationRunningKey", false
        )

        setContentView(binding.root)

        getExtra()

        initToolbar(url)
        configureWebView(url)
    }

    override fun onStart() {
        super.onStart()

        // The event is sent on every start, so returning to this screen sends it again.
        sendCASEvent()
    }

    private fun initToolbar(screenTitle: String) {
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.title = screenTitle

        toolbar.applyThemedNavigationIconColorFilter()
        toolbar.setNavigationOnClickListener { onClose() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(webUrl: String) {
        val webView = binding.webview
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        // Pages are always fetched from the network rather than from the WebView cache, and
        // location access is turned off.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.setGeolocationEnabled(false)
        webView.webChromeClient = WebChromeClient()

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(webUrl)
    }

    private fun onClose() {
        if (isApplicationRunning) {
            finish()
        } else {
            startSplashScreen()
        }

    }

    private fun startSplashScreen() {
        val splashIntent = SplashActivity.getIntent(this)
        startActivity(splashIntent)
        finish()
    }

    private fun getExtra() {
        intent?.apply {
            url = this.getStringExtra(WEB_LINK_KEY) ?: ""
        }
    }
}
