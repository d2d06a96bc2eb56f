/*
 * Adds a tenant ID header to outgoing requests, using the value the injected
 * RetrofitClientTenantIDProvider returns at call time. The provider is asked on every request,
 * even when the request already carries the header.
 */
package com.ixrerex.android.retrofit.client.interceptors;

import com.ixrerex.android.retrofit.client.multitenant.RetrofitClientTenantIDProvider;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpTenantIdInterceptor implements Interceptor {
    public static final String X_MTT_TENANT_ID_HEADER = "X-MTT-Tenant-ID";
    private RetrofitClientTenantIDProvider retrofitClientTenantIDProvider;

    /**
     * The provider must be non-null, because intercept calls it without a null check.
     */
    public OkHttpTenantIdInterceptor(RetrofitClientTenantIDProvider retrofitClientTenantIDProvider) {
        this.retrofitClientTenantIDProvider = retrofitClientTenantIDProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String tenantId = retrofitClientTenantIDProvider.getTenantID();
        Request request = chain.request();

        // Either an existing header or a null tenant ID leaves the request unchanged. For example,
        // when the provider returns null, the request is sent with no tenant header.
        if (request.header(X_MTT_TENANT_ID_HEADER) != null || tenantId == null) {
            return chain.proceed(request);
        }
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader(X_MTT_TENANT_ID_HEADER, tenantId);
        return chain.proceed(builder.build());
    }
}
