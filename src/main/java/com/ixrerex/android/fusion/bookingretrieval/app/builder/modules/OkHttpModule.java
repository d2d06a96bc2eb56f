/*
 * Supplies a caller-built OkHttpClient unchanged; the module never creates or configures a client
 * itself.
 */
package com.ixrerex.android.fusion.bookingretrieval.app.builder.modules;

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
