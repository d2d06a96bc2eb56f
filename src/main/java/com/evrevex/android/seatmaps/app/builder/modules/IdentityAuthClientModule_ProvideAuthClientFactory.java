/*
 * Supplies an IdentityAuthClient from IdentityAuthClientModule. That client type is one of the
 * three inputs BooModule_ProvideAndroidBooOperationsFactory needs to build its operations object.
 */
package com.evrevex.android.seatmaps.app.builder.modules;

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

  /**
   * The module is asked again on each call, and a null client causes a NullPointerException here.
   */
  public static IdentityAuthClient provideAuthClient(IdentityAuthClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthClient());
  }
}
