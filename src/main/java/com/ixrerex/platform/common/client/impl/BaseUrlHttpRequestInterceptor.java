/*
 * Prefixes every outgoing request URI with a fixed base URL before the request is executed. The
 * request is wrapped so that its URI is rebuilt from the base and the caller's URI each time the
 * execution asks for it, while the headers and body pass through unchanged.
 */
package com.ixrerex.platform.common.client.impl;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.client.support.HttpRequestWrapper;

public class BaseUrlHttpRequestInterceptor implements ClientHttpRequestInterceptor {

    private String baseUrl;

    public BaseUrlHttpRequestInterceptor(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public ClientHttpResponse intercept(
            HttpRequest httpRequest, byte[] body,
            ClientHttpRequestExecution clientHttpRequestExecution) throws IOException {
        return clientHttpRequestExecution.execute(new HttpRequestWrapper(httpRequest) {
            @Override
            public URI getURI() {
                String inputUrl = super.getURI().toString();
                String url = baseUrl + inputUrl;
                try {
                    URI uri = new URI(url);
                    return uri.normalize();
                } catch (URISyntaxException ex) {
                    // Unchecked, so a malformed combined URL surfaces from the request execution
                    // rather than from intercept's IOException.
                    throw new IllegalArgumentException("Could not create HTTP URL from [" + url + "]: " + ex, ex);
                }
            }
        }, body);
    }
}
