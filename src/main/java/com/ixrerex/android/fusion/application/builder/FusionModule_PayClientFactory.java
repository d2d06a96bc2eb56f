/*
 * Dagger factory for the PayClient binding. get() delegates to the static payClient helper, which
 * calls the module's payClient() method and rejects a null result.
 */
package com.ixrerex.android.fusion.application.builder;

import com.google.android.gms.pay.PayClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FusionModule_PayClientFactory implements Factory<PayClient> {
  private final FusionModule module;

  public FusionModule_PayClientFactory(FusionModule module) {
    this.module = module;
  }

  @Override
  public PayClient get() {
    return payClient(module);
  }

  public static FusionModule_PayClientFactory create(FusionModule module) {
    return new FusionModule_PayClientFactory(module);
  }

  public static PayClient payClient(FusionModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, because
    // the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.payClient());
  }
}
