/*
 * Builds SharedPreferences on demand by asking the context provider for a Context and handing it
 * to the module's sharedPreferences method. Both get and provideInstance take this same path.
 * Nothing is cached here, so every get call reaches the module again.
 */
package com.ixrerex.registration.dagger.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_SharedPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    return proxySharedPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_SharedPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_SharedPreferencesFactory(module, contextProvider);
  }

  /**
   * A null from the module is rejected with a NullPointerException carrying this message, because
   * the provider method is not marked nullable.
   */
  public static SharedPreferences proxySharedPreferences(SharedPreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.sharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
