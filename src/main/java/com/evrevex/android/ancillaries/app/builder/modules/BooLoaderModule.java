/*
 * Builds a three-layer chain: AndroidBooOperations from the config's Fbs URL and tenant id plus
 * the HTTP client, Gson and identity client, then RxAndroidBooClient wrapping it, then
 * DefaultRxBooRepository wrapping that. No method is scoped, so each injection of the repository
 * builds a new chain.
 */
package com.evrevex.android.ancillaries.app.builder.modules;

import com.google.gson.Gson;
import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.ancillaries.AncillariesConfig;
import com.evrevex.android.ancillaries.network.fbs.DefaultRxBooRepository;
import com.evrevex.android.ancillaries.network.fbs.RxBooRepository;

import dagger.Provides;

import okhttp3.OkHttpClient;

/**
 * The included modules supply the config, HTTP client, identity client and Gson the methods below
 * need; since those modules take constructor arguments, their instances must be handed to the
 * component.
 */
@dagger.Module(includes = {AncillariesModule.class, OkHttpModule.class, IdentityAuthClientModule.class, GsonModule.class})
public class BooLoaderModule {
    @Provides
    public RxBooRepository rxBooRepository(RxAndroidBooClient rxAndroidBooClient) {
        return new DefaultRxBooRepository(rxAndroidBooClient);
    }

    @Provides
    public AndroidBooOperations provideBooOperations(
            AncillariesConfig ancillariesConfig, OkHttpClient okHttpClient,
            Gson gson, IdentityAuthClient identityAuthClient) {
        return new AndroidBooOperations(
                ancillariesConfig.getFbsUrl(),
                ancillariesConfig.getTenantId(),
                okHttpClient,
                gson,
                identityAuthClient);
    }

    @Provides
    public RxAndroidBooClient provideRxBooClient(AndroidBooOperations androidBooOperations) {
        return new RxAndroidBooClient(androidBooOperations);
    }
}
