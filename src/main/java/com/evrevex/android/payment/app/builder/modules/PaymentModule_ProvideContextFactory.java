/*
 * Passes the application Context stored by PaymentModule to the injector; every get() returns that
 * same context.
 */
package com.evrevex.android.payment.app.builder.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PaymentModule_ProvideContextFactory implements Factory<Context> {
  private final PaymentModule module;

  public PaymentModule_ProvideContextFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static PaymentModule_ProvideContextFactory create(PaymentModule module) {
    return new PaymentModule_ProvideContextFactory(module);
  }

  public static Context provideContext(PaymentModule instance) {
    // The module stores getApplicationContext() of its input, so a null there throws
    // NullPointerException at this check.
    return Preconditions.checkNotNullFromProvides(
        instance.provideContext());
  }
}
