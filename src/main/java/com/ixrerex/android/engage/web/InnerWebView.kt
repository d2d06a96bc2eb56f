/*
 * Inflates a layout holding a toolbar and a WebView. It installs the toolbar as the activity's
 * action bar with an up arrow. It sets the WebView to run JavaScript and to fit pages to the
 * screen width. The presenter drives it through upButtonObs and setupView.
 */
package com.ixrerex.android.engage.web

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding.support.v7.widget.RxToolbar
import com.ixrerex.android.engage.ui.R
import rx.Observable

@SuppressLint("SetJavaScriptEnabled")
class InnerWebView(context: Context) : FrameLayout(context) {

	val toolbar: Toolbar
	val webView: WebView

	init {
		inflate(getContext(), R.layout.activity_inner_web, this)
		toolbar = findViewById(R.id.toolbar)
		webView = findViewById(R.id.webView)

		(context as AppCompatActivity).apply {
			setSupportActionBar(toolbar)
			supportActionBar?.apply {
				setDisplayHomeAsUpEnabled(true)
				setDisplayShowHomeEnabled(true)
			}
		}
		(toolbar.getChildAt(0)).id = R.id.navigation_toolbar

		webView.settings.apply {
			javaScriptEnabled = true
			loadWithOverviewMode = true
			useWideViewPort = true
		}
		webView.webChromeClient = WebChromeClient()
		webView.webViewClient = WebViewClient()
	}

	/**
	 * Each navigation click is mapped to Unit, so subscribers learn only that a click happened.
	 */
	fun upButtonObs(): Observable<Unit> = RxToolbar.navigationClicks(toolbar).map { Unit }

	fun setupView(url: String) {
		webView.loadUrl(url)
	}
}
