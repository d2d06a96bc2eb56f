/*
 * Adds a tenant header to outgoing requests. The value comes from the current tenant context, or
 * from a fixed default when the context has none.
 */
package com.ixrerex.platform.common.client.impl;

import com.ixrerex.platform.common.context.tenant.TenantContextHolder;

import java.io.IOException;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.util.StringUtils;

public class TenantIdHttpRequestInterceptor implements ClientHttpRequestInterceptor {
    public static final String X_MTT_TENANT_ID_HEADER = "X-MTT-Tenant-ID";
    private String defaultTenantId;

    public TenantIdHttpRequestInterceptor(String defaultTenantId) {
        this.defaultTenantId = defaultTenantId;
    }

    @Override
    public ClientHttpResponse intercept(HttpRequest httpRequest, byte[] body, ClientHttpRequestExecution clientHttpRequestExecution) throws IOException {
        String tenantId = TenantContextHolder.getTenantId();

        // A null, empty or whitespace-only context value falls back to the default given to the
        // constructor.
        if (!StringUtils.hasText(tenantId)) {
            tenantId = defaultTenantId;
        }

        // If the default is blank too, the request goes out with no tenant header at all.
        if(StringUtils.hasText(tenantId)) {
            HttpHeaders headers = httpRequest.getHeaders();
            // add appends rather than replaces, so a tenant header already on the request stays
            // next to this one.
            headers.add(X_MTT_TENANT_ID_HEADER, tenantId);
        }

        return clientHttpRequestExecution.execute(httpRequest, body);
    }
}
