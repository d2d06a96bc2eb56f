/*
 * Wraps the module's interactor method as a Dagger Factory. get goes through provideInstance and
 * proxyVerificationWebInteractor to the module, and a null result throws with the given message.
 * The factory itself caches nothing; caching comes from the component's DoubleCheck wrapper.
 */
package com.ixrerex.registration.modules.verificationwebview.builder;

import com.ixrerex.registration.modules.verificationwebview.core.interactor.VerificationWebInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("WeakerAccess")
public final class VerificationWebViewModule_VerificationWebInteractorFactory
    implements Factory<VerificationWebInteractor> {
  private final VerificationWebViewModule module;

  public VerificationWebViewModule_VerificationWebInteractorFactory(
      VerificationWebViewModule module) {
    this.module = module;
  }

  @Override
  public VerificationWebInteractor get() {
    // Each call runs the module method again.
    return provideInstance(module);
  }

  public static VerificationWebInteractor provideInstance(VerificationWebViewModule module) {
    return proxyVerificationWebInteractor(module);
  }

  public static VerificationWebViewModule_VerificationWebInteractorFactory create(
      VerificationWebViewModule module) {
    // Static entry used by the component to build this factory.
    return new VerificationWebViewModule_VerificationWebInteractorFactory(module);
  }

  public static VerificationWebInteractor proxyVerificationWebInteractor(
      VerificationWebViewModule instance) {
    return Preconditions.checkNotNull(
        instance.verificationWebInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
