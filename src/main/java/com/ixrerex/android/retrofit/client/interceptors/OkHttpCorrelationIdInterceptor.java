/*
 * Tags each outgoing OkHttp request with a random UUID in a correlation header. A request that
 * already has this header is passed through unchanged.
 */
package com.ixrerex.android.retrofit.client.interceptors;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpCorrelationIdInterceptor implements Interceptor {

    public static final String X_MTT_CORRELATION_ID_HEADER = "X-MTT-Correlation-ID";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Checking first keeps an ID the caller set, and stops addHeader from adding a second
        // value to the header.
        if (request.header(X_MTT_CORRELATION_ID_HEADER) == null) {
            Request.Builder builder = chain.request().newBuilder();
            builder.addHeader(X_MTT_CORRELATION_ID_HEADER, generateCorrelationId());
            return chain.proceed(builder.build());
        } else {
            return chain.proceed(request);
        }
    }

    private static String generateCorrelationId() {
        // Produces a random 36-character hyphenated UUID string for each request that needs one.
        return UUID.randomUUID().toString();
    }
}
