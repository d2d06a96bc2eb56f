/*
 * Listener that CustomViewClient drives for each page event. Implementers decide URL overrides and
 * request interception, and receive start, finish and wrapped error notices.
 */
package com.ixrerex.android.configurablewebview.webViewClient;

import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.ixrerex.android.configurablewebview.error.LoadingErrorResponse;

public interface OnWebPageLoadedCallback {

    boolean shouldOverrideUrlLoading(WebView webview, String url);

    void onPageStarted(WebView view, String fastLoadUrl, Bitmap favicon);

    void onPageFinished(WebView view, String fastLoadUrl);

    WebResourceResponse shouldInterceptRequest(final WebView view, final String url);

    /**
     * For HTTP errors statusCode is filled in, while load errors fill errorCode instead.
     */
    void onReceivedHttpError(LoadingErrorResponse loadingErrorResponse);

    void onReceivedError(LoadingErrorResponse loadingErrorResponse);
}
