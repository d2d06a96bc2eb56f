/*
 * Adds an Accept-Language header to each request that lacks one. The value is the JVM default
 * Locale formatted by LocaleUtils.toLanguageTag, and requests that already carry the header
 * proceed untouched.
 */
package com.ixrerex.android.retrofit.client.interceptors;

import com.ixrerex.android.retrofit.client.util.LocaleUtils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpLangaugeInterceptor implements Interceptor {

    public static final String LOCALE_HEADER = "Accept-Language";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header(LOCALE_HEADER) == null) {
            Request.Builder builder = chain.request().newBuilder();
            // The default locale is read on every request, so a change to it applies to the calls
            // that follow.
            builder.addHeader(LOCALE_HEADER, LocaleUtils.toLanguageTag(Locale.getDefault()));
            return chain.proceed(builder.build());
        } else {
            return chain.proceed(request);
        }
    }
}
