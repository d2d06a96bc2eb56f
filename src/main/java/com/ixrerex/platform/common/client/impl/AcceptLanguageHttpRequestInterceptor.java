package com.ixrerex.platform.common.client.impl;

import com.ixrerex.platform.common.client.LocaleUtils;

import java.io.IOException;
import java.util.Locale;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.client.support.HttpRequestWrapper;

/**
 * Interceptor class that injects the "Accept-Language" headers to any HTTP request.
 * <p/>
 * It will extract the locale to send from the underlying {@link LocaleProvider}.
 * If it returns null, the default Locale will be used.
 */
public class AcceptLanguageHttpRequestInterceptor implements ClientHttpRequestInterceptor {

    /**
     * Read on every header access, so a provider whose locale changes is seen on each read, not
     * fixed when the interceptor is built.
     */
    private LocaleProvider localeProvider;

    public AcceptLanguageHttpRequestInterceptor(LocaleProvider localeProvider) {
        this.localeProvider = localeProvider;
    }

    @Override
    public ClientHttpResponse intercept(
            HttpRequest httpRequest, byte[] body,
            ClientHttpRequestExecution clientHttpRequestExecution) throws IOException {
        // The request is wrapped rather than edited, so the header is computed whenever the
        // executing code asks for headers.
        return clientHttpRequestExecution.execute(new HttpRequestWrapper(httpRequest) {
            @Override
            public HttpHeaders getHeaders() {
                HttpHeaders headers = super.getHeaders();
                Locale locale = localeProvider.getLocale();
                // set() replaces any Accept-Language the caller already put on the request, so the
                // provider's locale wins. A null locale falls back to the JVM default.
                headers.set("Accept-Language", LocaleUtils.toLanguageTag(locale != null ? locale : Locale.getDefault()));
                return headers;
            }
        }, body);
    }
}
