/*
 * Adds a tenant id header to requests when a tenant provider is configured. The provider is asked
 * for the id on every request, so a changed tenant takes effect on the next call. A request that
 * already has the header passes unchanged.
 */
package com.ixrerex.android.identity.auth.client.network.interceptor;

import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * This interceptor will add tenant id headers to all auth requests.
 */
public class TenantIdInterceptor implements Interceptor {
    public static final String TENANT_ID_HEADER = "X-MTT-Tenant-ID";
    private final AuthClientTenantIDProvider authClientTenantIDProvider;


    public TenantIdInterceptor(AuthClientTenantIDProvider authClientTenantIDProvider) {
        this.authClientTenantIDProvider = authClientTenantIDProvider;
    }

    private static boolean hasTenantIdHeader(Request request) {
        return request.headers().get(TENANT_ID_HEADER) != null;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A null provider turns the interceptor into a pass-through. An existing tenant header set
        // by the caller is kept as is.
        if (authClientTenantIDProvider == null || hasTenantIdHeader(request)) {
            return chain.proceed(request);
        }

        final Request.Builder tenantIDRequest = chain.request().newBuilder();
        tenantIDRequest.removeHeader(TENANT_ID_HEADER);
        tenantIDRequest.addHeader(TENANT_ID_HEADER, authClientTenantIDProvider.getTenantID());

        return chain.proceed(tenantIDRequest.build());
    }
}
