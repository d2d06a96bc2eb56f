/*
 * Builds the landing-page view through the module's landingPageView method. It feeds that method a
 * RegistrationConfig and a UserRegistrationStateStorage drawn from the providers given at
 * construction. get() delegates to the static provideInstance, which resolves both providers and
 * hands their values to proxyLandingPageView. A null return from the module is turned into a
 * NullPointerException. The factory caches nothing, so any single-instance behaviour depends on
 * the provider that wraps it.
 */
package com.ixrerex.registration.modules.landingpage.builder;

import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;
import com.ixrerex.registration.modules.landingpage.core.view.LandingPageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingPageModule_LandingPageViewFactory implements Factory<LandingPageView> {
  private final LandingPageModule module;

  /**
   * In the landing-page component, both providers read straight from RegistrationComponent on each
   * get().
   */
  private final Provider<RegistrationConfig> registrationConfigProvider;

  private final Provider<UserRegistrationStateStorage> userRegistrationStateStorageProvider;

  public LandingPageModule_LandingPageViewFactory(
      LandingPageModule module,
      Provider<RegistrationConfig> registrationConfigProvider,
      Provider<UserRegistrationStateStorage> userRegistrationStateStorageProvider) {
    this.module = module;
    this.registrationConfigProvider = registrationConfigProvider;
    this.userRegistrationStateStorageProvider = userRegistrationStateStorageProvider;
  }

  @Override
  public LandingPageView get() {
    return provideInstance(
        module, registrationConfigProvider, userRegistrationStateStorageProvider);
  }

  /**
   * Config is resolved before storage. If either provider throws, the module's landingPageView is
   * never reached.
   */
  public static LandingPageView provideInstance(
      LandingPageModule module,
      Provider<RegistrationConfig> registrationConfigProvider,
      Provider<UserRegistrationStateStorage> userRegistrationStateStorageProvider) {
    return proxyLandingPageView(
        module,
        registrationConfigProvider.get(),
        userRegistrationStateStorageProvider.get());
  }

  public static LandingPageModule_LandingPageViewFactory create(
      LandingPageModule module,
      Provider<RegistrationConfig> registrationConfigProvider,
      Provider<UserRegistrationStateStorage> userRegistrationStateStorageProvider) {
    return new LandingPageModule_LandingPageViewFactory(
        module, registrationConfigProvider, userRegistrationStateStorageProvider);
  }

  public static LandingPageView proxyLandingPageView(
      LandingPageModule instance,
      RegistrationConfig registrationConfig,
      UserRegistrationStateStorage userRegistrationStateStorage) {
    return Preconditions.checkNotNull(
        instance.landingPageView(registrationConfig, userRegistrationStateStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
