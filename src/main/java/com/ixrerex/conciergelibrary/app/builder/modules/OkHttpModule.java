/*
 * Hands the caller's OkHttpClient to the graph unchanged, so every injection shares its settings,
 * interceptors and connection pool.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

@Module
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
