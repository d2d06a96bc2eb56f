/*
 * Gives Dagger the kotlinx CoroutineDispatcher returned by dispatcher() on the held
 * ProfileLoginModule, throwing NullPointerException if it is null. create() builds the factory,
 * and proxyDispatcher performs the same checked call for a given module.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ProfileLoginModule_DispatcherFactory implements Factory<CoroutineDispatcher> {
  private final ProfileLoginModule module;

  public ProfileLoginModule_DispatcherFactory(ProfileLoginModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request; reuse of one dispatcher depends on the module or on scoping
   * in the graph.
   */
  @Override
  public CoroutineDispatcher get() {
    return Preconditions.checkNotNull(module.dispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileLoginModule_DispatcherFactory create(ProfileLoginModule module) {
    return new ProfileLoginModule_DispatcherFactory(module);
  }

  public static CoroutineDispatcher proxyDispatcher(ProfileLoginModule instance) {
    return Preconditions.checkNotNull(instance.dispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
