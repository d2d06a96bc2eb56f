/*
 * Wraps PaymentSelectModule.provideWireframe as a Provider with no further inputs; each get asks
 * the module for a new wireframe built from its activity.
 */
package com.evrevex.android.payment.ui.paymentselect.builder;

import com.evrevex.android.payment.ui.paymentselect.wireframe.PaymentSelectWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PaymentSelectModule_ProvideWireframeFactory implements Factory<PaymentSelectWireframe> {
  private final PaymentSelectModule module;

  public PaymentSelectModule_ProvideWireframeFactory(PaymentSelectModule module) {
    this.module = module;
  }

  @Override
  public PaymentSelectWireframe get() {
    return provideWireframe(module);
  }

  public static PaymentSelectModule_ProvideWireframeFactory create(PaymentSelectModule module) {
    return new PaymentSelectModule_ProvideWireframeFactory(module);
  }

  public static PaymentSelectWireframe provideWireframe(PaymentSelectModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWireframe());
  }
}
