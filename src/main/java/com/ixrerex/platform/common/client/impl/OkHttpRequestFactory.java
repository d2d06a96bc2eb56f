/*
 * Makes Spring's JDK-connection factory open its connections through OkHttp. Only openConnection
 * is overridden, so the inherited timeout settings and request handling still apply to the
 * connections it opens.
 */
package com.ixrerex.platform.common.client.impl;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.util.Assert;

public class OkHttpRequestFactory extends SimpleClientHttpRequestFactory {
    private OkHttpClient okHttpClient = new OkHttpClient();

    @Override
    protected HttpURLConnection openConnection(URL url, Proxy proxy)
            throws IOException {
        // The proxy is set on the one client this factory holds, so it stays in force for every
        // connection opened after it.
        if (proxy != null) {
            okHttpClient.setProxy(proxy);
        }
        // A new OkUrlFactory is created on each call, but all of them wrap the same client.
        HttpURLConnection connection = new OkUrlFactory(this.okHttpClient).open(url);
        Assert.isInstanceOf(HttpURLConnection.class, connection);
        return connection;
    }
}
