/*
 * Supplies a BestDealsService to the dependency graph. get() takes a BestDealsApi from the
 * injected provider, passes it to the module's providesBestDealsService method, and returns the
 * result after a null check. It sits between the API and repository providers in the chain that
 * DaggerBestDealsWidgetComponent wires up.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.di;

import com.ixrerex.android.fusion.ui.nativehome.bestdeals.api.BestDealsApi;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.service.BestDealsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BestDealsWidgetModule_ProvidesBestDealsServiceFactory implements Factory<BestDealsService> {
    private final BestDealsWidgetModule module;

    private final Provider<BestDealsApi> apiProvider;

    public BestDealsWidgetModule_ProvidesBestDealsServiceFactory(BestDealsWidgetModule module,
            Provider<BestDealsApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public BestDealsService get() {
        // The API is fetched on each call, so constructing this factory requests nothing.
        return providesBestDealsService(module, apiProvider.get());
    }

    public static BestDealsWidgetModule_ProvidesBestDealsServiceFactory create(
            BestDealsWidgetModule module, Provider<BestDealsApi> apiProvider) {
        return new BestDealsWidgetModule_ProvidesBestDealsServiceFactory(module, apiProvider);
    }

    public static BestDealsService providesBestDealsService(BestDealsWidgetModule instance,
            BestDealsApi api) {
        // Throws a NullPointerException if the module returns null for the service.
        return Preconditions.checkNotNullFromProvides(instance.providesBestDealsService(api));
    }
}
