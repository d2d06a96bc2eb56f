/*
 * Builds the landing-page interactor by calling the module's landingPageInteractor(). get() goes
 * through provideInstance to the static proxy, which throws NullPointerException on a null result.
 * Nothing is cached here, so each get() asks the module again.
 */
package com.ixrerex.registration.modules.landingpage.builder;

import com.ixrerex.registration.modules.landingpage.core.interactor.LandingPageInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingPageModule_LandingPageInteractorFactory
    implements Factory<LandingPageInteractor> {
  private final LandingPageModule module;

  public LandingPageModule_LandingPageInteractorFactory(LandingPageModule module) {
    this.module = module;
  }

  @Override
  public LandingPageInteractor get() {
    return provideInstance(module);
  }

  public static LandingPageInteractor provideInstance(LandingPageModule module) {
    return proxyLandingPageInteractor(module);
  }

  public static LandingPageModule_LandingPageInteractorFactory create(LandingPageModule module) {
    return new LandingPageModule_LandingPageInteractorFactory(module);
  }

  /**
   * Static, so a caller holding a module can build the interactor without a factory instance.
   */
  public static LandingPageInteractor proxyLandingPageInteractor(LandingPageModule instance) {
    return Preconditions.checkNotNull(
        instance.landingPageInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
