/*
 * Supplies the IdentityAuthClient stored in an IdentityAuthClientModule. get delegates to the
 * static method, which calls the module and rejects a null result.
 */
package com.ixrerex.android.fusion.bookingretrieval.app.builder.modules;

import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class IdentityAuthClientModule_ProvideAuthClientFactory
    implements Factory<IdentityAuthClient> {
  private final IdentityAuthClientModule module;

  public IdentityAuthClientModule_ProvideAuthClientFactory(
      IdentityAuthClientModule module) {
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

  public static IdentityAuthClient provideAuthClient(IdentityAuthClientModule module) {
    // A null client given to the module constructor is accepted there but fails here with
    // NullPointerException on the first request.
    return Preconditions.checkNotNullFromProvides(module.provideAuthClient());
  }
}
