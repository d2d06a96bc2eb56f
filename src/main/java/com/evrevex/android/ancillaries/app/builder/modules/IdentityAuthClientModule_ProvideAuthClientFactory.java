/*
 * Adapts IdentityAuthClientModule.provideAuthClient to Dagger's Factory so the operations factory
 * can request the identity client through a Provider.
 */
package com.evrevex.android.ancillaries.app.builder.modules;

import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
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
    // The module stores its client without checking it, so this is where a null client is caught,
    // as a NullPointerException at the first lookup.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthClient());
  }
}
