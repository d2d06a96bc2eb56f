/*
 * Dagger Factory that yields RxAndroidBooClient through BooModule.provideRxBooClient. It stores
 * the module and a provider of AndroidBooOperations and asks that provider only inside get. The
 * static helper wraps the result in checkNotNullFromProvides, so a module method returning null
 * ends in a NullPointerException.
 */
package com.ixrerex.android.fusion.boo.builder;

import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BooModule_ProvideRxBooClientFactory implements Factory<RxAndroidBooClient> {
    private final BooModule module;

    private final Provider<AndroidBooOperations> booOperationsProvider;

    public BooModule_ProvideRxBooClientFactory(BooModule module,
                                               Provider<AndroidBooOperations> booOperationsProvider) {
        this.module = module;
        this.booOperationsProvider = booOperationsProvider;
    }

    @Override
    public RxAndroidBooClient get() {
        // Each call pulls AndroidBooOperations from its provider before wrapping it.
        return provideRxBooClient(module, booOperationsProvider.get());
    }

    public static BooModule_ProvideRxBooClientFactory create(BooModule module,
            Provider<AndroidBooOperations> booOperationsProvider) {
        return new BooModule_ProvideRxBooClientFactory(module, booOperationsProvider);
    }

    // Static entry for a component that already holds the operations object.
    public static RxAndroidBooClient provideRxBooClient(BooModule instance,
            AndroidBooOperations booOperations) {
        return Preconditions.checkNotNullFromProvides(instance.provideRxBooClient(booOperations));
    }
}
