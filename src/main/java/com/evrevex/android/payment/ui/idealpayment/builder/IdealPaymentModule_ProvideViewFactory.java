/*
 * Wraps IdealPaymentModule.provideView as a Factory. get asks the context provider for a Context
 * on every call and builds a new view from it; any sharing comes from a wrapper such as
 * DoubleCheck.
 */
package com.evrevex.android.payment.ui.idealpayment.builder;

import android.content.Context;

import com.evrevex.android.payment.ui.idealpayment.core.view.IdealPaymentView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IdealPaymentModule_ProvideViewFactory implements Factory<IdealPaymentView> {
  private final IdealPaymentModule module;

  private final Provider<Context> contextProvider;

  public IdealPaymentModule_ProvideViewFactory(IdealPaymentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IdealPaymentView get() {
    return provideView(module, contextProvider.get());
  }

  public static IdealPaymentModule_ProvideViewFactory create(IdealPaymentModule module,
      Provider<Context> contextProvider) {
    return new IdealPaymentModule_ProvideViewFactory(module, contextProvider);
  }

  public static IdealPaymentView provideView(IdealPaymentModule instance, Context context) {
    // checkNotNullFromProvides throws if the module returns a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView(context));
  }
}
