/*
 * Builds the BestDealsWidgetViewModelFactory from an AuthenticationService and a
 * BestDealsRepository via the module's provideBestDealsWidgetViewModelFactory. Its output type is
 * the input that BestDealsWidgetModule_ProvideBestDealsWidgetViewModelFactory takes. get()
 * resolves both dependencies, the authentication service first. It then delegates to the static
 * method, which null-checks the module's result.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.di;

import com.ixrerex.android.fusion.network.auth.AuthenticationService;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDealsRepository;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.BestDealsWidgetViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BestDealsWidgetModule_ProvideBestDealsWidgetViewModelFactoryFactory implements Factory<BestDealsWidgetViewModelFactory> {
  private final BestDealsWidgetModule module;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<BestDealsRepository> repositoryProvider;

  public BestDealsWidgetModule_ProvideBestDealsWidgetViewModelFactoryFactory(
      BestDealsWidgetModule module,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<BestDealsRepository> repositoryProvider) {
    this.module = module;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BestDealsWidgetViewModelFactory get() {
    // Java evaluates arguments left to right, so authenticationServiceProvider.get() runs before
    // repositoryProvider.get(). If the first throws, the repository is never requested.
    return provideBestDealsWidgetViewModelFactory(module, authenticationServiceProvider.get(), repositoryProvider.get());
  }

  public static BestDealsWidgetModule_ProvideBestDealsWidgetViewModelFactoryFactory create(
      BestDealsWidgetModule module,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<BestDealsRepository> repositoryProvider) {
    return new BestDealsWidgetModule_ProvideBestDealsWidgetViewModelFactoryFactory(module, authenticationServiceProvider, repositoryProvider);
  }

  public static BestDealsWidgetViewModelFactory provideBestDealsWidgetViewModelFactory(
      BestDealsWidgetModule instance, AuthenticationService authenticationService,
      BestDealsRepository repository) {
    // The module's return value passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideBestDealsWidgetViewModelFactory(authenticationService, repository));
  }
}
