/*
 * Android view shared by the health check screens. It shows HTML in a HealthCheckWebView under a
 * toolbar, exposes toolbar navigation and confirm clicks as Rx streams, and controls the confirm
 * button. Subclasses must assign buttonConfirm and webView and then call setWebViewClient. After
 * that, the button is enabled after each page load only if the content is already scrolled to the
 * bottom. Https links go to the redirection callback instead of loading in the web view.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view

import android.annotation.TargetApi
import android.content.Context
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jakewharton.rxbinding.support.v7.widget.RxToolbar
import com.jakewharton.rxbinding.view.RxView
import com.ixrerex.android.fusion.bookingretrieval.ui.base.ToolbarView
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

open class DefaultHealthCheckCommonView @JvmOverloads constructor(
        context: Context) : ToolbarView(context), HealthCheckCommonView {

    protected lateinit var buttonConfirm: View
    protected lateinit var webView: HealthCheckWebView
    var tenantHealthCheckDetailsRedirectionCallback: TenantHealthCheckDetailsRedirectionCallback? = null

    override fun observeToolbarClick(): Observable<Void> {
        // toolbar must be set before this is called, or the !! throws.
        return RxToolbar.navigationClicks(toolbar!!)
    }


    override fun observeConfirmClick(): Observable<Void> = RxView.clicks(buttonConfirm)

    override fun updateWebViewContent(htmlString: String) {
        // With a null base URL the HTML loads as a plain data document, declared as UTF-8
        // text/html.
        webView.loadDataWithBaseURL(null, htmlString, MIME_TYPE, ENCODING_TYPE, null)
    }

    protected fun enableContinueButton(enableAndroidEssentialsContinue: Boolean) {
        buttonConfirm.isEnabled = enableAndroidEssentialsContinue
    }

    protected fun setDetailsRedirectionCallback(tenantHealthCheckDetailsRedirectionCallback: TenantHealthCheckDetailsRedirectionCallback) {
        this.tenantHealthCheckDetailsRedirectionCallback = tenantHealthCheckDetailsRedirectionCallback

    }

    protected fun setWebViewClient(webView: HealthCheckWebView) {

        webView.setWebViewClient(object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                // Checks the scroll position 100 ms after loading finishes, on the main thread,
                // and enables the button only if the content is at or near the bottom.
                Observable.just(null).delay(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { enableContinueButton(webView.isScrolledToTheBottom) }
            }

            @TargetApi(21)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                // Returning true keeps the web view from loading the https link itself. Any other
                // link returns false and loads normally.
                return if (shouldRedirectUrl(url)) {
                    tenantHealthCheckDetailsRedirectionCallback!!.redirectToTenantWebSite(url)
                    true

                } else {
                    false
                }
            }

            // Applies the same rule in the overload that receives the URL as a string.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?) = if (shouldRedirectUrl(url)) {
                tenantHealthCheckDetailsRedirectionCallback!!.redirectToTenantWebSite(url)
                true
            } else {
                false
            }
        })
    }

    /**
     * Redirects only non-null https URLs and only once a callback is set, so the !! calls above
     * cannot fail.
     */
    private fun shouldRedirectUrl(url: String?): Boolean = url != null && URLUtil.isHttpsUrl(url) && tenantHealthCheckDetailsRedirectionCallback != null

    companion object {
        const val MIME_TYPE = "text/html"
        const val ENCODING_TYPE = "UTF-8"
    }
}
