/*
 * Exposes an OkHttpClient built outside the injector; each request returns the one instance given
 * to the constructor.
 */
package com.evrevex.android.payment.app.builder.modules;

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
