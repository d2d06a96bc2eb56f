/*
 * WebViewClient that forwards page events to one OnWebPageLoadedCallback. Start, finish and error
 * events call the default handler first and then the callback. The two URL-decision hooks return
 * the callback's answer directly. Errors are wrapped into LoadingErrorResponse before they are
 * forwarded.
 */
package com.ixrerex.android.configurablewebview.webViewClient;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixrerex.android.configurablewebview.error.LoadingErrorResponse;

public class CustomViewClient extends WebViewClient {

    private final OnWebPageLoadedCallback callback;

    public CustomViewClient(final OnWebPageLoadedCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onPageStarted(final WebView view, final String url,
                              final Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        callback.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
        callback.onPageFinished(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        // A null result from the callback lets the WebView load the resource itself.
        return callback.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webview, final String url) {
        // If the callback returns true, the WebView does not load the URL; false lets the load
        // proceed.
        return callback.shouldOverrideUrlLoading(webview, url);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // Passes the view's current page URL, not the URL of the failing request, which may be a
        // subresource.
        callback.onReceivedHttpError(LoadingErrorResponse.newInstance(view.getUrl(), errorResponse));
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Load errors are reported the same way, with the page URL taken from the view.
        callback.onReceivedError(LoadingErrorResponse.newInstance(view.getUrl(), error));
    }
}
