/*
 * Fills the view and presenter fields of an IdealPaymentActivity. injectMembers takes one object
 * from each provider on every call, view first and then presenter, and passes each to a static
 * setter. The setters assign the fields directly, so those fields must be reachable from this
 * package. DaggerIdealPaymentComponent calls the static setters itself with its own providers and
 * does not use this class's fields.
 */
package com.evrevex.android.payment.ui.idealpayment;

import com.evrevex.android.payment.ui.idealpayment.core.presenter.IdealPaymentPresenter;
import com.evrevex.android.payment.ui.idealpayment.core.view.IdealPaymentView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IdealPaymentActivity_MembersInjector implements MembersInjector<IdealPaymentActivity> {
  private final Provider<IdealPaymentView> viewProvider;

  private final Provider<IdealPaymentPresenter> presenterProvider;

  public IdealPaymentActivity_MembersInjector(Provider<IdealPaymentView> viewProvider,
      Provider<IdealPaymentPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IdealPaymentActivity> create(
      Provider<IdealPaymentView> viewProvider,
      Provider<IdealPaymentPresenter> presenterProvider) {
    return new IdealPaymentActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(IdealPaymentActivity instance) {
    // Each get may return a new object unless the provider caches. Calling injectMembers twice can
    // therefore replace both fields.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation records which field the setter writes, so the injection library can match this
  // method to that field.
  @InjectedFieldSignature("com.evrevex.android.payment.ui.idealpayment.IdealPaymentActivity.view")
  public static void injectView(IdealPaymentActivity instance, IdealPaymentView view) {
    instance.view = view;
  }

  @InjectedFieldSignature("com.evrevex.android.payment.ui.idealpayment.IdealPaymentActivity.presenter")
  public static void injectPresenter(IdealPaymentActivity instance,
      IdealPaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
