/*
 * Adapts RegistrationModule.IrsBaseUrl to the Factory interface. get passes through
 * provideInstance and proxyIrsBaseUrl, and each call reads identityRegistrationUrl from the config
 * again.
 */
package com.ixrerex.registration.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationModule_IrsBaseUrlFactory implements Factory<String> {
  private final RegistrationModule module;

  public RegistrationModule_IrsBaseUrlFactory(RegistrationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(RegistrationModule module) {
    return proxyIrsBaseUrl(module);
  }

  public static RegistrationModule_IrsBaseUrlFactory create(RegistrationModule module) {
    return new RegistrationModule_IrsBaseUrlFactory(module);
  }

  public static String proxyIrsBaseUrl(RegistrationModule instance) {
    // A config whose identityRegistrationUrl is null fails here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        instance.IrsBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
