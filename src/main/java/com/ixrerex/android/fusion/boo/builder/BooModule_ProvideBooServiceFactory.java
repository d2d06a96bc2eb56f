/*
 * Dagger Factory that yields RxBooService through BooModule.provideBooService. It keeps the module
 * and a provider of RxAndroidBooClient, and resolves the client only when get runs. The static
 * helper applies checkNotNullFromProvides, so a null from the module raises a
 * NullPointerException.
 */
package com.ixrerex.android.fusion.boo.builder;

import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BooModule_ProvideBooServiceFactory implements Factory<RxBooService> {
    private final BooModule module;

    private final Provider<RxAndroidBooClient> booClientProvider;

    public BooModule_ProvideBooServiceFactory(BooModule module,
                                              Provider<RxAndroidBooClient> booClientProvider) {
        this.module = module;
        this.booClientProvider = booClientProvider;
    }

    @Override
    public RxBooService get() {
        // The client is fetched from its provider on each call, so the chain beneath it is
        // resolved here.
        return provideBooService(module, booClientProvider.get());
    }

    public static BooModule_ProvideBooServiceFactory create(BooModule module,
            Provider<RxAndroidBooClient> booClientProvider) {
        return new BooModule_ProvideBooServiceFactory(module, booClientProvider);
    }

    // Usable directly with an already built client, bypassing the Factory instance.
    public static RxBooService provideBooService(BooModule instance,
            RxAndroidBooClient booClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideBooService(booClient));
    }
}
