/*
 * Dependency module that hands out the Gson and OkHttpClient passed to its constructor. From them
 * it builds a Gson-based ResponseBodyConverters and a GDPRRetrofitFactory tied to the stored base
 * URL and tenant id. The constructor stores its four arguments without any checks.
 */
package com.evrevex.android.gdpr_client.app.builder;

import com.google.gson.Gson;
import com.ixrerex.android.retrofit.client.ResponseBodyConverters;
import com.ixrerex.android.retrofit.client.gson.GsonResponseBodyConverter;
import com.evrevex.android.gdpr_client.network.GDPRRetrofitFactory;

import dagger.Provides;

import okhttp3.OkHttpClient;

@dagger.Module
public class NetworkModule {

    private final OkHttpClient okHttpClient;
    private final Gson gson;
    private final String baseUrl;
    private final String tenantId;

    public NetworkModule(OkHttpClient okHttpClient, Gson gson, String baseUrl, String tenantId) {
        this.okHttpClient = okHttpClient;
        this.gson = gson;
        this.baseUrl = baseUrl;
        this.tenantId = tenantId;
    }

    @Provides
    Gson provideGson() {
        return gson;
    }

    @Provides
    OkHttpClient provideOkHttpClient() {
        return okHttpClient;
    }

    /**
     * The Gson parameter is resolved from the provideGson binding, so response bodies are parsed
     * with the caller's Gson instance.
     */
    @Provides
    ResponseBodyConverters provideResponseBodyConverters(Gson gson) {
        return ResponseBodyConverters.create(GsonResponseBodyConverter.create(gson));
    }

    /**
     * A new GDPRRetrofitFactory is built on each call from the held baseUrl and tenantId plus the
     * injected client and converters.
     */
    @Provides
    GDPRRetrofitFactory provideRetrofit(OkHttpClient okHttpClient, ResponseBodyConverters responseBodyConverters) {
        return new GDPRRetrofitFactory(baseUrl, okHttpClient, responseBodyConverters, tenantId);
    }

}
