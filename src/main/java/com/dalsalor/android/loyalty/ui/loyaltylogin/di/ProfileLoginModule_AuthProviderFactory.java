/*
 * Gives Dagger an AuthProvider by calling authProvider() on the held ProfileLoginModule and
 * rejects a null result with NullPointerException. create() builds the factory for the graph.
 * proxyAuthProvider does the same checked call for a module passed in.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di;

import com.ixrerex.identity.auth.client.sso.AuthProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileLoginModule_AuthProviderFactory implements Factory<AuthProvider> {
  private final ProfileLoginModule module;

  public ProfileLoginModule_AuthProviderFactory(ProfileLoginModule module) {
    this.module = module;
  }

  /**
   * Asks the module on every call, so whether the same AuthProvider comes back is decided by the
   * module or by the graph's scoping.
   */
  @Override
  public AuthProvider get() {
    return Preconditions.checkNotNull(module.authProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileLoginModule_AuthProviderFactory create(ProfileLoginModule module) {
    return new ProfileLoginModule_AuthProviderFactory(module);
  }

  public static AuthProvider proxyAuthProvider(ProfileLoginModule instance) {
    return Preconditions.checkNotNull(instance.authProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
