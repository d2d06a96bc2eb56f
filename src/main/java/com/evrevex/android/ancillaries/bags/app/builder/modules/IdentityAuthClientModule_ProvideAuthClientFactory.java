/*
 * Adapts IdentityAuthClientModule.provideAuthClient to Dagger's Factory. get() calls the static
 * provideAuthClient, which reads the module's stored client and passes it through
 * Preconditions.checkNotNullFromProvides. A module built with null therefore throws a
 * NullPointerException when the client is first requested, not when the module is constructed.
 */
package com.evrevex.android.ancillaries.bags.app.builder.modules;

import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class IdentityAuthClientModule_ProvideAuthClientFactory
    implements Factory<IdentityAuthClient> {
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
