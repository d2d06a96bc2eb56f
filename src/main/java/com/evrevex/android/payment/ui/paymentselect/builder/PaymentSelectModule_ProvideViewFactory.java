/*
 * Produces the payment selection view by fetching a Context from its provider on each get. It
 * hands that context to PaymentSelectModule.provideView, which pairs it with the module's
 * supported options.
 */
package com.evrevex.android.payment.ui.paymentselect.builder;

import android.content.Context;

import com.evrevex.android.payment.ui.paymentselect.core.view.PaymentSelectView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentSelectModule_ProvideViewFactory implements Factory<PaymentSelectView> {
  private final PaymentSelectModule module;

  private final Provider<Context> contextProvider;

  public PaymentSelectModule_ProvideViewFactory(PaymentSelectModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentSelectView get() {
    // The context is requested again on every call; in the component this provider is the themed
    // context provider.
    return provideView(module, contextProvider.get());
  }

  public static PaymentSelectModule_ProvideViewFactory create(PaymentSelectModule module,
      Provider<Context> contextProvider) {
    return new PaymentSelectModule_ProvideViewFactory(module, contextProvider);
  }

  public static PaymentSelectView provideView(PaymentSelectModule instance, Context context) {
    // A null view from the module fails here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideView(context));
  }
}
