/*
 * Adapts VerificationSentModule.verificationSentInteractor to a Factory. get goes through
 * provideInstance and the proxy to the module method. Each call builds a fresh interactor, and the
 * component's DoubleCheck wrapper does the caching.
 */
package com.ixrerex.registration.modules.verificationsent.builder;

import com.ixrerex.registration.modules.verificationsent.core.interactor.VerificationSentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerificationSentModule_VerificationSentInteractorFactory
    implements Factory<VerificationSentInteractor> {
  private final VerificationSentModule module;

  public VerificationSentModule_VerificationSentInteractorFactory(
      VerificationSentModule module) {
    this.module = module;
  }

  @Override
  public VerificationSentInteractor get() {
    return provideInstance(module);
  }

  public static VerificationSentInteractor provideInstance(VerificationSentModule module) {
    return proxyVerificationSentInteractor(module);
  }

  public static VerificationSentModule_VerificationSentInteractorFactory create(
      VerificationSentModule module) {
    return new VerificationSentModule_VerificationSentInteractorFactory(module);
  }

  public static VerificationSentInteractor proxyVerificationSentInteractor(
      VerificationSentModule module) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.verificationSentInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
