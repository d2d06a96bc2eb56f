/*
 * Supplies the payment form view to Dagger by calling PaymentFormModule.provideView with a Context
 * taken from its provider. The context is fetched again on each get(), and the static provideView
 * rejects a null result from the module.
 */
package com.evrevex.android.payment.ui.form.builder;

import android.content.Context;

import com.evrevex.android.payment.ui.form.core.view.PaymentFormView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentFormModule_ProvideViewFactory implements Factory<PaymentFormView> {
  private final PaymentFormModule module;

  private final Provider<Context> contextProvider;

  /**
   * Stores the module and provider only; the context is not read until get().
   */
  public PaymentFormModule_ProvideViewFactory(
      PaymentFormModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call fetches a context and asks the module for a view, with no caching in this class.
   */
  @Override
  public PaymentFormView get() {
    return provideView(module, contextProvider.get());
  }

  public static PaymentFormModule_ProvideViewFactory create(
      PaymentFormModule module, Provider<Context> contextProvider) {
    return new PaymentFormModule_ProvideViewFactory(module, contextProvider);
  }

  /** Proxies {@link PaymentFormModule#provideView(Context)} */
  public static PaymentFormView provideView(PaymentFormModule instance, Context context) {
    // A null view from the module causes checkNotNullFromProvides to throw instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideView(context));
  }
}
