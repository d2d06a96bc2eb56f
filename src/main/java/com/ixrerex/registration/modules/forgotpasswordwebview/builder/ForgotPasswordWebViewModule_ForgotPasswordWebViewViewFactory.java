/*
 * Supplies the forgot-password browser view to Dagger. Each get() reads a RegistrationConfig from
 * its provider, passes it to the module's forgotPasswordWebViewView method and rejects a null
 * result. The static create and proxy methods let callers build the factory, or call the module,
 * without holding a factory instance.
 */
package com.ixrerex.registration.modules.forgotpasswordwebview.builder;

import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.modules.forgotpasswordwebview.core.view.ForgotPasswordBrowserView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordWebViewModule_ForgotPasswordWebViewViewFactory implements Factory<ForgotPasswordBrowserView> {
  private final ForgotPasswordWebViewModule module;

  private final Provider<RegistrationConfig> configProvider;

  public ForgotPasswordWebViewModule_ForgotPasswordWebViewViewFactory(ForgotPasswordWebViewModule module, Provider<RegistrationConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public ForgotPasswordBrowserView get() {
    return provideInstance(module, configProvider);
  }

  public static ForgotPasswordBrowserView provideInstance(ForgotPasswordWebViewModule module, Provider<RegistrationConfig> configProvider) {
    // A config is fetched on every call, and the provider decides whether that is a new or a
    // shared instance.
    return proxyForgotPasswordWebViewView(module, configProvider.get());
  }

  public static ForgotPasswordWebViewModule_ForgotPasswordWebViewViewFactory create(ForgotPasswordWebViewModule module, Provider<RegistrationConfig> configProvider) {
    return new ForgotPasswordWebViewModule_ForgotPasswordWebViewViewFactory(module, configProvider);
  }

  public static ForgotPasswordBrowserView proxyForgotPasswordWebViewView(ForgotPasswordWebViewModule instance, RegistrationConfig config) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive a null view.
    return Preconditions.checkNotNull(instance.forgotPasswordWebViewView(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
