/*
 * Builds the landing-page wireframe by passing a RegistrationConfig, taken from a provider on each
 * get(), to the module's landingPageWireframe method. get(), provideInstance and
 * proxyLandingPageWireframe form a chain from the provider-backed call down to the direct call.
 * The last step turns a null result into a NullPointerException, and nothing is cached along the
 * way.
 */
package com.ixrerex.registration.modules.landingpage.builder;

import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.modules.landingpage.wireframe.LandingPageWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingPageModule_LandingPageWireframeFactory
    implements Factory<LandingPageWireframe> {
  private final LandingPageModule module;

  private final Provider<RegistrationConfig> configProvider;

  public LandingPageModule_LandingPageWireframeFactory(
      LandingPageModule module, Provider<RegistrationConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public LandingPageWireframe get() {
    return provideInstance(module, configProvider);
  }

  public static LandingPageWireframe provideInstance(
      LandingPageModule module, Provider<RegistrationConfig> configProvider) {
    // The config provider is resolved only when a wireframe is requested, not when the factory is
    // created.
    return proxyLandingPageWireframe(module, configProvider.get());
  }

  public static LandingPageModule_LandingPageWireframeFactory create(
      LandingPageModule module, Provider<RegistrationConfig> configProvider) {
    return new LandingPageModule_LandingPageWireframeFactory(module, configProvider);
  }

  public static LandingPageWireframe proxyLandingPageWireframe(
      LandingPageModule instance, RegistrationConfig config) {
    return Preconditions.checkNotNull(
        instance.landingPageWireframe(config),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
