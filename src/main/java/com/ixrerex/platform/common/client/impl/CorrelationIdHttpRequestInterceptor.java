/*
 * Copies the current correlation ID from the context holder into a request header, so that a
 * downstream service can tie the call to the work that caused it.
 */
package com.ixrerex.platform.common.client.impl;

import com.ixrerex.platform.common.context.correlation.CorrelationIdContextHolder;

import java.io.IOException;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.util.StringUtils;

public class CorrelationIdHttpRequestInterceptor implements ClientHttpRequestInterceptor {

    public static final String CORRELATION_ID_HEADER = "X-MTT-Correlation-ID";

    @Override
    public ClientHttpResponse intercept(HttpRequest httpRequest, byte[] body, ClientHttpRequestExecution clientHttpRequestExecution) throws IOException {
        // Edits the headers of the request as passed in, with no wrapper, before handing that same
        // request on.
        HttpHeaders httpHeaders = httpRequest.getHeaders();
        String correlationId = CorrelationIdContextHolder.getCorrelationId();

        // A null, empty or whitespace-only ID adds no header. add appends, so a value already
        // present stays alongside the new one.
        if (StringUtils.hasText(correlationId)) {
            httpHeaders.add(CORRELATION_ID_HEADER, correlationId);
        }

        return clientHttpRequestExecution.execute(httpRequest, body);
    }
}
