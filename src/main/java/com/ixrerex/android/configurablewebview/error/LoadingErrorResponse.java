/*
 * Carries the details of a failed web view load: the page URL plus either an HTTP status and
 * reason phrase or a WebView error code and description. Two factories fill it from the platform's
 * response or error object. Each reads those getters only on API levels where they exist.
 */
package com.ixrerex.android.configurablewebview.error;

import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceResponse;

import androidx.annotation.Nullable;

public class LoadingErrorResponse {
    @Nullable
    private String description;
    private int errorCode;
    private int statusCode;

    private String webViewUrl;

    /**
     * Built from an HTTP error: sets the status code and reason phrase, and errorCode stays 0.
     * Below Lollipop, only the URL is set.
     */
    public static LoadingErrorResponse newInstance(String webViewUrl, WebResourceResponse webResourceResponse) {
        LoadingErrorResponse loadingErrorResponse = new LoadingErrorResponse();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            loadingErrorResponse.setStatusCode(webResourceResponse.getStatusCode());
            loadingErrorResponse.setDescription(webResourceResponse.getReasonPhrase());
        }
        loadingErrorResponse.setWebViewUrl(webViewUrl);
        return loadingErrorResponse;
    }

    /**
     * Built from a load error: sets the description and error code from API 23 on, and statusCode
     * stays 0. A zero status therefore marks this source.
     */
    public static LoadingErrorResponse newInstance(String webViewUrl, WebResourceError webResourceError) {
        LoadingErrorResponse loadingErrorResponse = new LoadingErrorResponse();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // getDescription returns a CharSequence, hence the toString.
            loadingErrorResponse.setDescription(webResourceError.getDescription().toString());
            loadingErrorResponse.setErrorCode(webResourceError.getErrorCode());
        }
        loadingErrorResponse.setWebViewUrl(webViewUrl);
        return loadingErrorResponse;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public void setWebViewUrl(String webViewUrl) {
        this.webViewUrl = webViewUrl;
    }
}
