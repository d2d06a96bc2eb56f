/*
 * Adapts RegistrationModule.provideUserRegistrationStateStorage to the Factory interface. On each
 * get the factory resolves a Context from its provider and passes it through provideInstance and
 * proxyProvideUserRegistrationStateStorage to the module. The module then builds a new storage
 * object around that context. The factory caches nothing, so repeated get calls yield separate
 * storage instances unless an outer scope provider reuses one.
 */
package com.ixrerex.registration.dagger.modules;

import android.content.Context;

import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_ProvideUserRegistrationStateStorageFactory
    implements Factory<UserRegistrationStateStorage> {
  private final RegistrationModule module;

  /**
   * The Context is resolved through this provider at each get rather than fixed when the factory
   * is created.
   */
  private final Provider<Context> contextProvider;

  public RegistrationModule_ProvideUserRegistrationStateStorageFactory(RegistrationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRegistrationStateStorage get() {
    return provideInstance(module, contextProvider);
  }

  public static UserRegistrationStateStorage provideInstance(RegistrationModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched before the module is called, so a failing Context provider stops
    // construction of the storage.
    return proxyProvideUserRegistrationStateStorage(module, contextProvider.get());
  }

  public static RegistrationModule_ProvideUserRegistrationStateStorageFactory create(
      RegistrationModule module, Provider<Context> contextProvider) {
    return new RegistrationModule_ProvideUserRegistrationStateStorageFactory(module, contextProvider);
  }

  public static UserRegistrationStateStorage proxyProvideUserRegistrationStateStorage(
      RegistrationModule instance, Context context) {
    // checkNotNull rejects a null storage with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideUserRegistrationStateStorage(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
