/*
 * Builds the network chain for the boo API. The config and the shared HTTP, JSON and auth clients
 * become an AndroidBooOperations, which is wrapped in an RxAndroidBooClient, which in turn is
 * wrapped in a DefaultRxBooRepository exposed as RxBooRepository. The included modules supply
 * these inputs, and these methods carry no scope annotation, so Dagger calls them again for each
 * injection.
 */
package com.evrevex.android.ancillaries.bags.app.builder.modules;

import com.google.gson.Gson;
import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.ancillaries.bags.BagsConfig;
import com.evrevex.android.ancillaries.bags.network.fbs.DefaultRxBooRepository;
import com.evrevex.android.ancillaries.bags.network.fbs.RxBooRepository;

import dagger.Provides;

import okhttp3.OkHttpClient;

@dagger.Module(includes = { BagsModule.class, OkHttpModule.class, IdentityAuthClientModule.class, GsonModule.class })
public class BooLoaderModule {

    @Provides
    public RxBooRepository rxBooRepository(RxAndroidBooClient client) {
        return new DefaultRxBooRepository(client);
    }


    @Provides
    public AndroidBooOperations provideBooOperations(BagsConfig config,
            OkHttpClient okHttpClient, Gson gson, IdentityAuthClient identityAuthClient) {
        // The URL and tenant id are read from the config each time this runs and are passed in
        // that order ahead of the three clients.
        return new AndroidBooOperations(config.getFbsUrl(), config.getTenantId(), okHttpClient, gson, identityAuthClient);
    }

    @Provides
    public RxAndroidBooClient provideRxBooClient(AndroidBooOperations operations) {
        return new RxAndroidBooClient(operations);
    }
}
