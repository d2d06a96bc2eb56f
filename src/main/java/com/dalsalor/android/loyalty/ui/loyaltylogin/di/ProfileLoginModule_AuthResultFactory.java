/*
 * Gives Dagger an AuthResult from authResult() on the held ProfileLoginModule. A null return
 * throws NullPointerException with the stated message. create() builds the factory, and
 * proxyAuthResult makes the same call on a module passed in.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di;

import com.ixrerex.identity.auth.client.sso.AuthResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileLoginModule_AuthResultFactory implements Factory<AuthResult> {
  private final ProfileLoginModule module;

  public ProfileLoginModule_AuthResultFactory(ProfileLoginModule module) {
    this.module = module;
  }

  /**
   * Invokes the module again on each request; nothing is cached in this factory.
   */
  @Override
  public AuthResult get() {
    return Preconditions.checkNotNull(module.authResult(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileLoginModule_AuthResultFactory create(ProfileLoginModule module) {
    return new ProfileLoginModule_AuthResultFactory(module);
  }

  public static AuthResult proxyAuthResult(ProfileLoginModule instance) {
    return Preconditions.checkNotNull(instance.authResult(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
