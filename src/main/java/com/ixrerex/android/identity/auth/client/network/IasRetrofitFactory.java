/*
 * Builds the Retrofit client used by AndroidIdentityAuthOperations. It draws the tenant id from a
 * provider and appends an OkHttpLangaugeInterceptor to the OkHttp setup prepared by
 * MttRetrofitFactory. It adds no token interceptor of its own.
 */
package com.ixrerex.android.identity.auth.client.network;

import com.google.gson.Gson;
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;
import com.ixrerex.android.retrofit.client.MttRetrofitFactory;
import com.ixrerex.android.retrofit.client.ResponseBodyConverters;
import com.ixrerex.android.retrofit.client.gson.GsonResponseBodyConverter;
import com.ixrerex.android.retrofit.client.interceptors.OkHttpLangaugeInterceptor;

import okhttp3.OkHttpClient;

public class IasRetrofitFactory extends MttRetrofitFactory {

    public IasRetrofitFactory(String baseUrl, OkHttpClient okClient, ResponseBodyConverters jsonConverterFactory, AuthClientTenantIDProvider authClientTenantIDProvider) {
        super(baseUrl, okClient, jsonConverterFactory, () -> authClientTenantIDProvider.getTenantID());
    }

    @Deprecated
    public IasRetrofitFactory(String baseUrl, OkHttpClient okClient,
            String tenantId, Gson gson) {
        // Adapts a fixed tenant id and a Gson instance to the provider form; the lambda returns
        // the same id on every call.
        this(
                baseUrl,
                okClient,
                ResponseBodyConverters.create(GsonResponseBodyConverter.create(gson)),
                () -> tenantId
        );
    }

    @Override
    protected OkHttpClient.Builder modifyOkHttpClient(final OkHttpClient.Builder builder) {
        super.modifyOkHttpClient(builder);
        // Added after the parent's changes to the builder, so it runs after any interceptors the
        // parent installed.
        return builder.addInterceptor(new OkHttpLangaugeInterceptor());
    }
}
