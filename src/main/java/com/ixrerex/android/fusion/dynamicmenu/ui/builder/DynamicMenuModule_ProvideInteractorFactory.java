/*
 * Adapts DynamicMenuModule.provideInteractor to a Provider for the interactor. On each call, get
 * resolves the analytics client from its provider and passes it to the static helper. The helper
 * calls the module and rejects a null result with NullPointerException. Nothing is cached here, so
 * each get yields a new interactor unless the caller wraps this factory.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui.builder;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.dynamicmenu.ui.core.interactor.DynamicMenuInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicMenuModule_ProvideInteractorFactory implements Factory<DynamicMenuInteractor> {
  private final DynamicMenuModule module;

  private final Provider<MttAnalyticsClient> analyticsClientProvider;

  public DynamicMenuModule_ProvideInteractorFactory(DynamicMenuModule module,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    this.module = module;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public DynamicMenuInteractor get() {
    return provideInteractor(module, analyticsClientProvider.get());
  }

  public static DynamicMenuModule_ProvideInteractorFactory create(DynamicMenuModule module,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    return new DynamicMenuModule_ProvideInteractorFactory(module, analyticsClientProvider);
  }

  // Callable without a factory instance; the null check covers a module method that returns null.
  public static DynamicMenuInteractor provideInteractor(DynamicMenuModule instance,
      MttAnalyticsClient mttAnalyticsClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(mttAnalyticsClient));
  }
}
