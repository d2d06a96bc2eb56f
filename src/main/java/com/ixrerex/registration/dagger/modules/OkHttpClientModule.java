/*
 * Exposes an OkHttpClient passed in by the caller. getOkHttpClient returns that same object every
 * time, so registration requests use whatever interceptors and timeouts it was built with.
 */
package com.ixrerex.registration.dagger.modules;

import com.ixrerex.registration.dagger.RegistrationScope;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

@Module
public class OkHttpClientModule {

    private final OkHttpClient okHttpClient;

    public OkHttpClientModule(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    @Provides
    @RegistrationScope
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

}
