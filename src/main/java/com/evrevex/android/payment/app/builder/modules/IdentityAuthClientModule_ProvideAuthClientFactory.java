/*
 * Lets the injector obtain the IdentityAuthClient held by IdentityAuthClientModule. Both get() and
 * the static provideAuthClient go through the module, so each call yields that one stored
 * instance.
 */
package com.evrevex.android.payment.app.builder.modules;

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
    // A module built with a null client fails here with NullPointerException on the first request,
    // not when the module is constructed.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAuthClient());
  }
}
