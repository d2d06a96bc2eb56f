/*
 * Injects an OkHttpClient built by the caller and returns the same instance on each request, so
 * consumers such as AndroidBooOperations share one client.
 */
package com.evrevex.android.ancillaries.bags.app.builder.modules;

import dagger.Provides;

import okhttp3.OkHttpClient;

@dagger.Module
public class OkHttpModule {

    private final OkHttpClient okHttpClient;

    public OkHttpModule(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    @Provides
    public OkHttpClient okHttpClient() {
        return okHttpClient;
    }

}
