/*
 * Describes a page to load in a web view: the URI parts, optional query parameters and headers,
 * and whether JavaScript runs. The nested Builder collects the same values through setters, and
 * build() creates the config. Its copy constructor lets a caller start from an existing config and
 * change a few fields. Maps are held by reference, so later changes to a passed map show through
 * every config that shares it.
 */
package com.ixrerex.android.configurablewebview;

import androidx.annotation.Nullable;

import java.util.Map;

public class WebViewConfig {

    private final String scheme;
    /**
     * Passed as the URI authority, so it is expected to be a host with an optional port, not a
     * full URL.
     */
    private final String endpoint;
    private final String path;
    @Nullable
    private Map<String, String> params;
    private boolean javaScriptEnabled;
    @Nullable
    private Map<String, String> headers;

    public WebViewConfig(String scheme, String endpoint, String path, @Nullable Map<String, String> params, @Nullable Map<String, String> headers, boolean javaScriptEnabled) {
        this.scheme = scheme;
        this.endpoint = endpoint;
        this.path = path;
        this.params = params;
        this.headers = headers;
        this.javaScriptEnabled = javaScriptEnabled;
    }

    public String getScheme() {
        return scheme;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getPath() {
        return path;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public boolean isJavaScriptEnabled() {
        return javaScriptEnabled;
    }

    /**
     * Returns the headers map given at construction, which may be null.
     */
    public Map<String, String> getHeader() {
        return headers;
    }

    public static class Builder {
        private String scheme;
        private String endpoint;
        private String path;
        private Map<String, String> params;
        private Map<String, String> headers;
        private boolean javaScriptEnabled;

        public Builder() {
        }

        /**
         * Copies each field, sharing the same map instances with the source config.
         */
        public Builder(WebViewConfig webViewConfig) {
            scheme = webViewConfig.scheme;
            endpoint = webViewConfig.endpoint;
            path = webViewConfig.path;
            params = webViewConfig.params;
            headers = webViewConfig.headers;
            javaScriptEnabled = webViewConfig.javaScriptEnabled;
        }

        public WebViewConfig build() {
            return new WebViewConfig(scheme, endpoint, path, params, headers, javaScriptEnabled);
        }

        /**
         * Setters return void, so calls cannot be chained. Fields left unset stay null, and
         * JavaScript stays disabled.
         */
        public void setScheme(String scheme) {
            this.scheme = scheme;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setParams(Map<String, String> params) {
            this.params = params;
        }

        public void setHeaders(Map<String, String> headers) {
            this.headers = headers;
        }

        public void setJavaScriptEnabled(boolean javaScriptEnabled) {
            this.javaScriptEnabled = javaScriptEnabled;
        }
    }
}
