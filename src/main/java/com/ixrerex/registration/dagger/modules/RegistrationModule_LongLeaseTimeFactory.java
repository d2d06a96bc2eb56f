/*
 * Adapts RegistrationModule.longLeaseTime to the Factory interface. get returns Integer while the
 * module method returns a primitive int, so the value is autoboxed on return.
 */
package com.ixrerex.registration.dagger.modules;

import dagger.internal.Factory;

public final class RegistrationModule_LongLeaseTimeFactory implements Factory<Integer> {
  private final RegistrationModule module;

  public RegistrationModule_LongLeaseTimeFactory(RegistrationModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideInstance(module);
  }

  public static Integer provideInstance(RegistrationModule module) {
    return proxyLongLeaseTime(module);
  }

  public static RegistrationModule_LongLeaseTimeFactory create(RegistrationModule module) {
    return new RegistrationModule_LongLeaseTimeFactory(module);
  }

  public static int proxyLongLeaseTime(RegistrationModule instance) {
    // No null check is applied, because a primitive int result cannot be null.
    return instance.longLeaseTime();
  }
}
