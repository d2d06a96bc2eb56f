/*
 * Adapts RegistrationModule.localeProvider to the Factory interface. get passes through
 * provideInstance and proxyLocaleProvider to the module, which returns the LocaleProvider passed
 * to its constructor. The factory stores only the module reference.
 */
package com.ixrerex.registration.dagger.modules;

import com.ixrerex.platform.common.client.impl.LocaleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationModule_LocaleProviderFactory implements Factory<LocaleProvider> {
  private final RegistrationModule module;

  public RegistrationModule_LocaleProviderFactory(RegistrationModule module) {
    this.module = module;
  }

  @Override
  public LocaleProvider get() {
    return provideInstance(module);
  }

  public static LocaleProvider provideInstance(RegistrationModule module) {
    return proxyLocaleProvider(module);
  }

  public static RegistrationModule_LocaleProviderFactory create(RegistrationModule module) {
    return new RegistrationModule_LocaleProviderFactory(module);
  }

  public static LocaleProvider proxyLocaleProvider(RegistrationModule instance) {
    // If the module was constructed with a null LocaleProvider, this throws a NullPointerException
    // on the first get.
    return Preconditions.checkNotNull(
        instance.localeProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
