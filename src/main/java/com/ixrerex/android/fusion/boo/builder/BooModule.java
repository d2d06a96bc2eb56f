/*
 * Builds the client chain for the booking service in a Dagger graph. AndroidBooOperations is made
 * from the config's endpoint and tenant plus an injected OkHttpClient, IdentityAuthClient and
 * Gson. RxAndroidBooClient wraps it, and RxBooServiceImpl wraps that, exposed as RxBooService. The
 * module takes its config through its constructor, so it has to be created by hand with a config
 * and handed to the component.
 */
package com.ixrerex.android.fusion.boo.builder;

import com.google.gson.Gson;
import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.ixrerex.android.fusion.application.builder.FusionAppScope;
import com.ixrerex.android.fusion.bookingretrieval.FlightBookingConfig;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.ixrerex.conciergelibrary.network.trip.RxBooServiceImpl;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

@Module
public class BooModule {

    /**
     * Held for the life of the module; only booEndpoint and tenantID are read from it, and only
     * when AndroidBooOperations is provided.
     */
    private FlightBookingConfig flightBookingConfig;

    public BooModule(FlightBookingConfig flightBookingConfig) {
        this.flightBookingConfig = flightBookingConfig;
    }

    @Provides
    @FusionAppScope
    public RxBooService provideBooService(RxAndroidBooClient booClient) {
        return new RxBooServiceImpl(booClient);
    }

    @Provides
    @FusionAppScope
    public RxAndroidBooClient provideRxBooClient(AndroidBooOperations booOperations) {
        return new RxAndroidBooClient(booOperations);
    }

    @Provides
    @FusionAppScope
    public AndroidBooOperations provideAndroidBooOperations(OkHttpClient okHttpClient,
                                                               IdentityAuthClient identityAuthClient, Gson gson) {
        // The constructor wants endpoint, tenant, HTTP client, Gson, then auth client, which is
        // not the order the method receives them in.
        return new AndroidBooOperations(flightBookingConfig.booEndpoint, flightBookingConfig.tenantID, okHttpClient, gson,
                identityAuthClient);
    }
}
