/*
 * Builds a SplashInteractor by taking a CMS wrapper, an authentication service and a GDPR client
 * from its three providers and passing them to the module. Each get resolves all three
 * dependencies and calls the module again. Any single-instance behaviour comes from wrapping this
 * factory, as the component does with DoubleCheck.
 */
package com.ixrerex.android.fusion.ui.splash.builder;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.network.auth.AuthenticationService;
import com.ixrerex.android.fusion.ui.splash.core.interactor.SplashInteractor;
import com.evrevex.android.gdpr_client.client.GDPRClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashModule_ProvideInteractorFactory implements Factory<SplashInteractor> {
  private final SplashModule module;

  private final Provider<CmsWrapper> cmsWrapperProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<GDPRClient> gdprClientProvider;

  public SplashModule_ProvideInteractorFactory(SplashModule module,
      Provider<CmsWrapper> cmsWrapperProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<GDPRClient> gdprClientProvider) {
    this.module = module;
    this.cmsWrapperProvider = cmsWrapperProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.gdprClientProvider = gdprClientProvider;
  }

  @Override
  public SplashInteractor get() {
    // Java evaluates the arguments left to right, so a failure in the CMS provider stops the other
    // two from being asked.
    return provideInteractor(module, cmsWrapperProvider.get(), authenticationServiceProvider.get(), gdprClientProvider.get());
  }

  public static SplashModule_ProvideInteractorFactory create(SplashModule module,
      Provider<CmsWrapper> cmsWrapperProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<GDPRClient> gdprClientProvider) {
    return new SplashModule_ProvideInteractorFactory(module, cmsWrapperProvider, authenticationServiceProvider, gdprClientProvider);
  }

  public static SplashInteractor provideInteractor(SplashModule instance, CmsWrapper cms,
      AuthenticationService authenticationService, GDPRClient gdprClient) {
    // A null interactor from the module becomes a NullPointerException here instead of reaching
    // the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(cms, authenticationService, gdprClient));
  }
}
