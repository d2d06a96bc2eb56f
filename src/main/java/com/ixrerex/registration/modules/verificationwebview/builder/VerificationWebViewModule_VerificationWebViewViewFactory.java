/*
 * Supplies a VerificationBrowserView for Dagger by calling the module's verificationWebViewView
 * with a RegistrationConfig pulled from the provider. The instance get delegates to the static
 * provideInstance, which resolves the config and hands it to proxyVerificationWebViewView; create
 * is the static entry point that pairs a module with a provider.
 */
package com.ixrerex.registration.modules.verificationwebview.builder;

import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.modules.verificationwebview.core.view.VerificationBrowserView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationWebViewModule_VerificationWebViewViewFactory implements Factory<VerificationBrowserView> {
  private final VerificationWebViewModule module;

  private final Provider<RegistrationConfig> configProvider;

  public VerificationWebViewModule_VerificationWebViewViewFactory(
      VerificationWebViewModule module, Provider<RegistrationConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public VerificationBrowserView get() {
    return provideInstance(module, configProvider);
  }

  public static VerificationBrowserView provideInstance(
      VerificationWebViewModule module, Provider<RegistrationConfig> configProvider) {
    // Each call asks the provider again and builds through the module anew, because this class
    // keeps no cached view.
    return proxyVerificationWebViewView(module, configProvider.get());
  }

  public static VerificationWebViewModule_VerificationWebViewViewFactory create(
      VerificationWebViewModule module, Provider<RegistrationConfig> configProvider) {
    return new VerificationWebViewModule_VerificationWebViewViewFactory(module, configProvider);
  }

  public static VerificationBrowserView proxyVerificationWebViewView(
      VerificationWebViewModule instance, RegistrationConfig config) {
    // A null from the module fails here with a NullPointerException carrying this message, so it
    // never reaches the caller.
    return Preconditions.checkNotNull(
        instance.verificationWebViewView(config),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
