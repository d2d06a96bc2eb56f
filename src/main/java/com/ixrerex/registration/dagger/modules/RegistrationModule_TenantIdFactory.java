/*
 * Adapts RegistrationModule.tenantId to the Factory interface. Each get reads the tenantId field
 * from the module's config again.
 */
package com.ixrerex.registration.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationModule_TenantIdFactory implements Factory<String> {
  private final RegistrationModule module;

  public RegistrationModule_TenantIdFactory(RegistrationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(RegistrationModule module) {
    return proxyTenantId(module);
  }

  public static RegistrationModule_TenantIdFactory create(RegistrationModule module) {
    return new RegistrationModule_TenantIdFactory(module);
  }

  public static String proxyTenantId(RegistrationModule instance) {
    // A null tenantId in the config causes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.tenantId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
