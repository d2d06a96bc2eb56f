/*
 * OkHttp interceptor that adds a fixed set of headers to each request it sees, keeping the headers
 * the request already carries.
 */
package com.ixrerex.android.flightinfo;

import java.io.IOException;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeadersInterceptor implements Interceptor {

    private final Map<String, String> headerMap;

    public HeadersInterceptor(Map<String, String> headerMap) {
        this.headerMap = headerMap;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        // A null or empty map skips the rebuild and forwards the request as it is.
        if (headerMap == null || headerMap.isEmpty()) {
            return chain.proceed(chain.request());
        }

        Request.Builder newRequest = chain.request().newBuilder();
        Headers.Builder newHeaders = chain.request().headers().newBuilder();
        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
            // Entries with a null key or value are skipped, because OkHttp's Headers.Builder
            // rejects nulls.
            if (entry.getKey() != null && entry.getValue() != null) {
                // add appends rather than replaces: if the request already has Accept: a and the
                // map holds Accept → b, both values are sent.
                newHeaders.add(entry.getKey(), entry.getValue());
            }
        }

        newRequest.headers(newHeaders.build());
        return chain.proceed(newRequest.build());
    }
}
