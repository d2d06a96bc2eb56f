/*
 * Passes the PaymentConfig held by PaymentModule to the injector, so each get() returns the one
 * config object given to the module.
 */
package com.evrevex.android.payment.app.builder.modules;

import com.evrevex.android.payment.PaymentConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PaymentModule_ProvidePaymentConfigFactory
    implements Factory<PaymentConfig> {
  private final PaymentModule module;

  public PaymentModule_ProvidePaymentConfigFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public PaymentConfig get() {
    return providePaymentConfig(module);
  }

  public static PaymentModule_ProvidePaymentConfigFactory create(PaymentModule module) {
    return new PaymentModule_ProvidePaymentConfigFactory(module);
  }

  public static PaymentConfig providePaymentConfig(PaymentModule instance) {
    // A module built with a null config throws NullPointerException here rather than handing a
    // null config to its consumers.
    return Preconditions.checkNotNullFromProvides(
        instance.providePaymentConfig());
  }
}
