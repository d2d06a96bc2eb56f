/*
 * WebView subclass that loads a page described by a WebViewConfig, building the URL from its parts
 * and sending the configured headers with the request.
 */
package com.ixrerex.android.configurablewebview.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.ixrerex.android.configurablewebview.WebViewConfig;

import java.util.Map;

public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void loadConfigurationParameters(WebViewConfig webViewConfig) {
        final Uri.Builder builder = new Uri.Builder();
        builder.scheme(webViewConfig.getScheme())
                .authority(webViewConfig.getEndpoint())
                .path(webViewConfig.getPath());
        Map<String, String> params = webViewConfig.getParams();
        // A null map adds no query, and pairs follow the map's iteration order.
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        // Applied before loadUrl so the page loads with the configured JavaScript setting.
        getSettings().setJavaScriptEnabled(webViewConfig.isJavaScriptEnabled());
        loadUrl(builder.build().toString(), webViewConfig.getHeader());
    }
}
