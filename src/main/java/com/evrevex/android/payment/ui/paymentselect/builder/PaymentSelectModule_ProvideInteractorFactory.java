/*
 * Adapts PaymentSelectModule.provideInteractor to a Provider. Each get delegates to the module
 * through the static helper and yields a fresh interactor on every call, unless the caller wraps
 * this factory in a memoizing provider.
 */
package com.evrevex.android.payment.ui.paymentselect.builder;

import com.evrevex.android.payment.ui.paymentselect.core.interactor.PaymentSelectInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PaymentSelectModule_ProvideInteractorFactory implements Factory<PaymentSelectInteractor> {
  private final PaymentSelectModule module;

  public PaymentSelectModule_ProvideInteractorFactory(PaymentSelectModule module) {
    this.module = module;
  }

  @Override
  public PaymentSelectInteractor get() {
    return provideInteractor(module);
  }

  public static PaymentSelectModule_ProvideInteractorFactory create(PaymentSelectModule module) {
    return new PaymentSelectModule_ProvideInteractorFactory(module);
  }

  public static PaymentSelectInteractor provideInteractor(PaymentSelectModule instance) {
    // A null result from the module fails here with a NullPointerException instead of reaching
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor());
  }
}
