/*
 * Fills the two injected fields of PaymentSelectActivity from providers. injectMembers fetches one
 * object from each provider per call, setting the view before the presenter. The static inject…
 * methods assign a single field directly, which works because those fields are package-private and
 * this class sits in the same package.
 */
package com.evrevex.android.payment.ui.paymentselect;

import com.evrevex.android.payment.ui.paymentselect.core.presenter.PaymentSelectPresenter;
import com.evrevex.android.payment.ui.paymentselect.core.view.PaymentSelectView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentSelectActivity_MembersInjector implements MembersInjector<PaymentSelectActivity> {
  /**
   * Whether get() returns a new or a shared instance depends on how the provider is bound.
   */
  private final Provider<PaymentSelectView> paymentSelectViewProvider;

  private final Provider<PaymentSelectPresenter> paymentSelectPresenterProvider;

  public PaymentSelectActivity_MembersInjector(
      Provider<PaymentSelectView> paymentSelectViewProvider,
      Provider<PaymentSelectPresenter> paymentSelectPresenterProvider) {
    this.paymentSelectViewProvider = paymentSelectViewProvider;
    this.paymentSelectPresenterProvider = paymentSelectPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<PaymentSelectActivity> create(
      Provider<PaymentSelectView> paymentSelectViewProvider,
      Provider<PaymentSelectPresenter> paymentSelectPresenterProvider) {
    return new PaymentSelectActivity_MembersInjector(paymentSelectViewProvider, paymentSelectPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentSelectActivity instance) {
    // This reads each provider again on every call, so injecting twice may assign different
    // objects.
    injectPaymentSelectView(instance, paymentSelectViewProvider.get());
    injectPaymentSelectPresenter(instance, paymentSelectPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evrevex.android.payment.ui.paymentselect.PaymentSelectActivity.paymentSelectView")
  public static void injectPaymentSelectView(PaymentSelectActivity instance,
      PaymentSelectView paymentSelectView) {
    instance.paymentSelectView = paymentSelectView;
  }

  @InjectedFieldSignature("com.evrevex.android.payment.ui.paymentselect.PaymentSelectActivity.paymentSelectPresenter")
  public static void injectPaymentSelectPresenter(PaymentSelectActivity instance,
      PaymentSelectPresenter paymentSelectPresenter) {
    instance.paymentSelectPresenter = paymentSelectPresenter;
  }
}
