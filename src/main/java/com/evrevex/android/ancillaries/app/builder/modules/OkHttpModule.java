/*
 * Hands the OkHttpClient passed at construction to the graph, returning that same client each
 * time, so every consumer shares one client.
 */
package com.evrevex.android.ancillaries.app.builder.modules;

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
