/*
 * Wraps IdealPaymentModule.provideInteractor as a Factory. get pulls an RxBooService from its
 * provider on every call and passes it to the module, so each get builds a new interactor. The
 * static provideInteractor can be called without a factory instance and still applies the same
 * null check.
 */
package com.evrevex.android.payment.ui.idealpayment.builder;

import com.evrevex.android.payment.network.boo.RxBooService;
import com.evrevex.android.payment.ui.idealpayment.core.interactor.IdealPaymentInteractor;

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
public final class IdealPaymentModule_ProvideInteractorFactory implements Factory<IdealPaymentInteractor> {
  private final IdealPaymentModule module;

  private final Provider<RxBooService> booServiceProvider;

  public IdealPaymentModule_ProvideInteractorFactory(IdealPaymentModule module,
      Provider<RxBooService> booServiceProvider) {
    this.module = module;
    this.booServiceProvider = booServiceProvider;
  }

  @Override
  public IdealPaymentInteractor get() {
    // Nothing is cached here. In DaggerIdealPaymentComponent, a DoubleCheck around this factory
    // makes the interactor shared.
    return provideInteractor(module, booServiceProvider.get());
  }

  public static IdealPaymentModule_ProvideInteractorFactory create(IdealPaymentModule module,
      Provider<RxBooService> booServiceProvider) {
    return new IdealPaymentModule_ProvideInteractorFactory(module, booServiceProvider);
  }

  public static IdealPaymentInteractor provideInteractor(IdealPaymentModule instance,
      RxBooService booService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // since this binding does not allow null.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(booService));
  }
}
