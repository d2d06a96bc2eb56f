/*
 * Supplies a BestDealsRepository to the dependency graph. Each get() call asks the service
 * provider for a BestDealsService, passes it to the module's providesBestDealsRepository method,
 * and returns the result only if it is non-null. Any caching is left to the caller, which in this
 * component wraps the factory in DoubleCheck.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.di;

import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDealsRepository;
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
public final class BestDealsWidgetModule_ProvidesBestDealsRepositoryFactory implements Factory<BestDealsRepository> {
    private final BestDealsWidgetModule module;

    private final Provider<BestDealsService> serviceProvider;

    public BestDealsWidgetModule_ProvidesBestDealsRepositoryFactory(BestDealsWidgetModule module,
            Provider<BestDealsService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public BestDealsRepository get() {
        // The service is resolved here, at call time, not in the constructor, so no service is
        // requested until a repository is.
        return providesBestDealsRepository(module, serviceProvider.get());
    }

    public static BestDealsWidgetModule_ProvidesBestDealsRepositoryFactory create(
            BestDealsWidgetModule module, Provider<BestDealsService> serviceProvider) {
        return new BestDealsWidgetModule_ProvidesBestDealsRepositoryFactory(module, serviceProvider);
    }

    public static BestDealsRepository providesBestDealsRepository(BestDealsWidgetModule instance,
            BestDealsService service) {
        // A null from the module throws a NullPointerException instead of entering the graph.
        return Preconditions.checkNotNullFromProvides(instance.providesBestDealsRepository(service));
    }
}
