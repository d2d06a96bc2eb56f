/*
 * Dagger factory that returns the auth client the identity module was constructed with. get() and
 * the static helper return that same instance. A null client raises a NullPointerException, so
 * consumers of this binding never receive null.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class IdentityAuthClientModule_ProvideAuthClientFactory implements Factory<IdentityAuthClient> {
  private final IdentityAuthClientModule module;

  public IdentityAuthClientModule_ProvideAuthClientFactory(IdentityAuthClientModule module) {
    this.module = module;
  }

  @Override
  public IdentityAuthClient get() {
    return provideAuthClient(module);
  }

  public static IdentityAuthClientModule_ProvideAuthClientFactory create(
      IdentityAuthClientModule module) {
    return new IdentityAuthClientModule_ProvideAuthClientFactory(module);
  }

  public static IdentityAuthClient provideAuthClient(IdentityAuthClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthClient());
  }
}
