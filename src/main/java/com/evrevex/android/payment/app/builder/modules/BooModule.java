/*
 * Wires the Boo client stack for injection. A Gson built with the adapters from Gsons, the
 * OkHttpClient and the IdentityAuthClient feed AndroidBooOperations. RxAndroidBooClient wraps
 * that, and BooServiceProvider wraps the client as the RxBooService. Every provider method here
 * builds a new object on each call.
 */
package com.evrevex.android.payment.app.builder.modules;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.ixrerex.android.retrofit.client.gson.Gsons;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.payment.PaymentConfig;
import com.evrevex.android.payment.network.boo.BooServiceProvider;
import com.evrevex.android.payment.network.boo.RxBooService;

import dagger.Provides;

import okhttp3.OkHttpClient;

@dagger.Module
public class BooModule {

    /**
     * Holds the config whose endpoint and tenant are passed into AndroidBooOperations.
     */
    private PaymentConfig paymentConfig;

    public BooModule(PaymentConfig paymentConfig) {
        this.paymentConfig = paymentConfig;
    }

    @Provides
    public RxBooService provideBooService(RxAndroidBooClient booClient) {
        return new BooServiceProvider(booClient);
    }

    @Provides
    public RxAndroidBooClient provideRxBooClient(AndroidBooOperations booOperations) {
        return new RxAndroidBooClient(booOperations);
    }

    @Provides
    public AndroidBooOperations provideAndroidBooOperations(OkHttpClient okHttpClient, IdentityAuthClient identityAuthClient, Gson gson) {
        // The endpoint and tenant are read from the config each time this runs, not when the
        // module is built, so a later change to those config fields reaches the next
        // AndroidBooOperations created.
        return new AndroidBooOperations(paymentConfig.booEndpoint, paymentConfig.tenantID, okHttpClient, gson, identityAuthClient);
    }

    @Provides
    public Gson provideBooGson() {
        GsonBuilder builder = new GsonBuilder();
        // Adapters are registered on the builder before create(), so the returned Gson includes
        // them.
        Gsons.registerAll(builder);
        return builder.create();
    }

}
