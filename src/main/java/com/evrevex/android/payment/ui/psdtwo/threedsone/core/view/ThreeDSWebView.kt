package com.evrevex.android.payment.ui.psdtwo.threedsone.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixrerex.flight.booking.PurchaseAuthentication
import com.evrevex.android.payment.ui.psdtwo.threedsone.core.common.ThreeDSOneContract
import com.evrevex.android.payment.ui.psdtwo.threedsone.core.presenter.DefaultThreeDSOnePresenter
import rx.Observable

/**
 * ThreeDSWebView handles presentation and logic of the web view which is responsible
 * for displaying an ACS challenge to the User (authorize the payment).
 *
 * In it's responsibility falls:
 * - Creating a JS interface, so the inner ACS html can communicate with the app
 * - Setting properties of the WebView (zoom, focus, DOM storage, etc)
 * - Catching page loading errors and passing them to the presenter
 * - Extract auth data from a completed 3DS-1 process, and initialize finish process
 *
 * The requirements for using this component:
 * - After initializing component with the [bind] method, the call to [authorize] is necessary for a start
 * - The ACS returned data is expected to be presented as an html in JSON, stored within tags and passed to a
 * [completeAuthorization] callback function
 */
@Suppress("DEPRECATION")
class ThreeDSWebView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
  : WebView(context, attrs, defStyleAttr), ThreeDSOneContract.View {

  private lateinit var presenter: ThreeDSOneContract.Presenter
  private var callbackUrl: String = ""
  private var urlReturned = false
  private var callbackUrlHandled = false
  @Volatile
  private var callbackPageLoaded = false
  private lateinit var callback: ThreeDSOneWebViewAuthorizationListener

  private fun setCallbackUrl(url: String) {
    callbackUrl = url.toLowerCase()
  }

  fun setCallback(callback: ThreeDSOneWebViewAuthorizationListener) {
    this.callback = callback
  }

  @SuppressLint("SetJavaScriptEnabled")
  fun bind(presenter: DefaultThreeDSOnePresenter) {
    this.presenter = presenter
    this.presenter.onCreate()

    settings.javaScriptEnabled = true
    settings.builtInZoomControls = false

    settings.domStorageEnabled = true
    settings.useWideViewPort = false
    isFocusable = true
    isFocusableInTouchMode = true
    addJavascriptInterface(JsThreeDsInterface(), "threeDsJsInterface")

    val client = object : WebViewClient() {

      override fun onPageStarted(wView: WebView?, url: String?, favicon: Bitmap?) {
        callbackPageLoaded = false

        if (isTargetUrl(url)) {
          wView?.visibility = View.GONE
        }

        super.onPageStarted(wView, url, favicon)
      }

      override fun onPageFinished(view: WebView, url: String?) {
        if (urlReturned || callbackUrlHandled) {
          return
        }
        when {
          isTargetUrl(url) -> {
            callbackPageLoaded = true
            handleCallback(view)
          }
          else -> super.onPageFinished(view, url)
        }
      }

      private fun isTargetUrl(url: String?) = url?.toLowerCase()?.endsWith(callbackUrl.toLowerCase()) ?: false

      @Suppress("OverridingDeprecatedMember")
      override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        if (!failingUrl.toLowerCase().startsWith(callbackUrl)) {
          presenter.handleWebAuthorizationError(description)
        }
      }
    }

    webViewClient = client
  }

  inner class JsThreeDsInterface {
    @JavascriptInterface
    fun completeAuthorization(paramString: String) {
      if (!callbackPageLoaded) {
        return
      }
      callbackPageLoaded = false
      this@ThreeDSWebView.completeAuthorization(paramString)
    }
  }

  private fun completeAuthorization(html: String) {
    presenter.authorize(html)
  }

  private fun handleCallback(view: WebView) {
    view.loadUrl("javascript:window.threeDsJsInterface.completeAuthorization"
      + "(document.getElementsByTagName('html')[0].innerHTML);")
  }

  override fun authorizationCompleted() {
    urlReturned = true
    callbackUrlHandled = true
  }

  override fun observeUpClicks(): Observable<Void> {
    return callback.observeUpClicks()
  }

  fun authorize(purchaseAuthentication: PurchaseAuthentication, termUrl: String) {
    val url = String.format("%s", termUrl)

    setCallbackUrl(url)

    presenter.setInitialPurchaseAuthentication(purchaseAuthentication)

    val requestUrl = purchaseAuthentication.properties["issuerUrl"] as String
    val postData = presenter.createParamsForIssuerUrl(purchaseAuthentication, termUrl).toByteArray()

    postUrl(requestUrl, postData)
  }
}
