/*
 * Supplies the payment form wireframe to Dagger by calling PaymentFormModule.provideWireframe,
 * which takes no arguments. Each get() calls the module again, and a null result from the module
 * is rejected.
 */
package com.evrevex.android.payment.ui.form.builder;

import com.evrevex.android.payment.ui.form.wireframe.PaymentFormWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PaymentFormModule_ProvideWireframeFactory
    implements Factory<PaymentFormWireframe> {
  private final PaymentFormModule module;

  /**
   * Needs only the module, because provideWireframe has no dependencies to resolve.
   */
  public PaymentFormModule_ProvideWireframeFactory(PaymentFormModule module) {
    this.module = module;
  }

  /**
   * No caching: repeated calls reach the module each time.
   */
  @Override
  public PaymentFormWireframe get() {
    return provideWireframe(module);
  }

  public static PaymentFormModule_ProvideWireframeFactory create(PaymentFormModule module) {
    return new PaymentFormModule_ProvideWireframeFactory(module);
  }

  /** Proxies {@link PaymentFormModule#provideWireframe()} */
  public static PaymentFormWireframe provideWireframe(PaymentFormModule instance) {
    // checkNotNullFromProvides turns a null wireframe from the module into an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideWireframe());
  }
}
