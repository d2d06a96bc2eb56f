/*
 * Adapts RegistrationModule.registrationConfig to the Factory interface. get passes through
 * provideInstance and proxyRegistrationConfig, and returns the same config object the module was
 * constructed with.
 */
package com.ixrerex.registration.dagger.modules;

import com.ixrerex.registration.RegistrationConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationModule_RegistrationConfigFactory
    implements Factory<RegistrationConfig> {
  private final RegistrationModule module;

  public RegistrationModule_RegistrationConfigFactory(RegistrationModule module) {
    this.module = module;
  }

  @Override
  public RegistrationConfig get() {
    return provideInstance(module);
  }

  public static RegistrationConfig provideInstance(RegistrationModule module) {
    return proxyRegistrationConfig(module);
  }

  public static RegistrationModule_RegistrationConfigFactory create(RegistrationModule module) {
    return new RegistrationModule_RegistrationConfigFactory(module);
  }

  public static RegistrationConfig proxyRegistrationConfig(RegistrationModule instance) {
    // A module constructed with a null RegistrationConfig fails here on the first get with this
    // message.
    return Preconditions.checkNotNull(
        instance.registrationConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
