/*
 * Supplies Dagger with the Context that RegistrationModule provides. get(), provideInstance and
 * create follow the same path as the client factory, and every lookup reaches the module through
 * proxyProvideContext. Nothing is cached between calls, so each get() asks the module again.
 */
package com.ixrerex.registration.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationModule_ProvideContextFactory implements Factory<Context> {
  private final RegistrationModule module;

  public RegistrationModule_ProvideContextFactory(RegistrationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(RegistrationModule module) {
    return proxyProvideContext(module);
  }

  public static RegistrationModule_ProvideContextFactory create(RegistrationModule module) {
    return new RegistrationModule_ProvideContextFactory(module);
  }

  /**
   * A null Context from provideContext fails in checkNotNull with the message below, so a consumer
   * never receives null.
   */
  public static Context proxyProvideContext(RegistrationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
