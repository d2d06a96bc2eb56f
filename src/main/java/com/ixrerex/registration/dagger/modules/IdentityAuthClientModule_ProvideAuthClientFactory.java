/*
 * Adapts IdentityAuthClientModule.provideAuthClient to the Factory interface. get passes through
 * provideInstance and proxyProvideAuthClient to the module method. The factory only holds the
 * module and never caches a result.
 */
package com.ixrerex.registration.dagger.modules;

import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentityAuthClientModule_ProvideAuthClientFactory
    implements Factory<IdentityAuthClient> {
  private final IdentityAuthClientModule module;

  public IdentityAuthClientModule_ProvideAuthClientFactory(IdentityAuthClientModule module) {
    this.module = module;
  }

  @Override
  public IdentityAuthClient get() {
    return provideInstance(module);
  }

  public static IdentityAuthClient provideInstance(IdentityAuthClientModule module) {
    return proxyProvideAuthClient(module);
  }

  public static IdentityAuthClientModule_ProvideAuthClientFactory create(
      IdentityAuthClientModule module) {
    return new IdentityAuthClientModule_ProvideAuthClientFactory(module);
  }

  public static IdentityAuthClient proxyProvideAuthClient(IdentityAuthClientModule instance) {
    // If the module was built with a null client, the call fails here with a NullPointerException
    // on the first get, not when the module is constructed.
    return Preconditions.checkNotNull(
        instance.provideAuthClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
