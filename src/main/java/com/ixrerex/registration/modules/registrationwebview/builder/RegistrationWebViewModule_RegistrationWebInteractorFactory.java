/*
 * Turns the module's registrationWebInteractor method into a Factory. get, provideInstance and
 * proxyRegistrationWebInteractor each pass straight through to the module, so every call builds a
 * new interactor; the component wraps this factory to keep just one. A null from the module method
 * throws NullPointerException with the message given.
 */
package com.ixrerex.registration.modules.registrationwebview.builder;

import com.ixrerex.registration.modules.registrationwebview.core.interactor.RegistrationWebInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationWebViewModule_RegistrationWebInteractorFactory implements Factory<RegistrationWebInteractor> {
  private final RegistrationWebViewModule module;

  public RegistrationWebViewModule_RegistrationWebInteractorFactory(RegistrationWebViewModule module) {
    this.module = module;
  }

  @Override
  public RegistrationWebInteractor get() {
    return provideInstance(module);
  }

  public static RegistrationWebInteractor provideInstance(RegistrationWebViewModule module) {
    return proxyRegistrationWebInteractor(module);
  }

  public static RegistrationWebViewModule_RegistrationWebInteractorFactory create(RegistrationWebViewModule module) {
    return new RegistrationWebViewModule_RegistrationWebInteractorFactory(module);
  }

  public static RegistrationWebInteractor proxyRegistrationWebInteractor(RegistrationWebViewModule instance) {
    return Preconditions.checkNotNull(instance.registrationWebInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
