/*
 * Adapts RegistrationModule.provideResources to the Factory interface. get passes through
 * provideInstance and proxyProvideResources, and each call asks the stored Context for its
 * Resources again.
 */
package com.ixrerex.registration.dagger.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationModule_ProvideResourcesFactory implements Factory<Resources> {
  private final RegistrationModule module;

  public RegistrationModule_ProvideResourcesFactory(RegistrationModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideInstance(module);
  }

  public static Resources provideInstance(RegistrationModule module) {
    return proxyProvideResources(module);
  }

  public static RegistrationModule_ProvideResourcesFactory create(RegistrationModule module) {
    return new RegistrationModule_ProvideResourcesFactory(module);
  }

  public static Resources proxyProvideResources(RegistrationModule instance) {
    // A null Resources from the context is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
