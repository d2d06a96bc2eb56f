/*
 * Wraps the module's registrationWebViewView method as a Factory whose only dependency is the
 * registration config. Each get pulls the config from its provider and asks the module for a new
 * view. The component memoizes the result, so one view is shared by the activity and the
 * presenter.
 */
package com.ixrerex.registration.modules.registrationwebview.builder;

import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.modules.registrationwebview.core.view.RegistrationBrowserView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationWebViewModule_RegistrationWebViewViewFactory implements Factory<RegistrationBrowserView> {
  private final RegistrationWebViewModule module;

  private final Provider<RegistrationConfig> configProvider;

  public RegistrationWebViewModule_RegistrationWebViewViewFactory(RegistrationWebViewModule module, Provider<RegistrationConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public RegistrationBrowserView get() {
    return provideInstance(module, configProvider);
  }

  public static RegistrationBrowserView provideInstance(RegistrationWebViewModule module, Provider<RegistrationConfig> configProvider) {
    // The config is fetched again on every call rather than cached here. A null view from the
    // module throws NullPointerException.
    return proxyRegistrationWebViewView(module, configProvider.get());
  }

  public static RegistrationWebViewModule_RegistrationWebViewViewFactory create(RegistrationWebViewModule module, Provider<RegistrationConfig> configProvider) {
    return new RegistrationWebViewModule_RegistrationWebViewViewFactory(module, configProvider);
  }

  public static RegistrationBrowserView proxyRegistrationWebViewView(RegistrationWebViewModule instance, RegistrationConfig config) {
    return Preconditions.checkNotNull(instance.registrationWebViewView(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
