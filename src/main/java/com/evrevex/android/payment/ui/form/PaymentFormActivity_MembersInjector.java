/*
 * Fills PaymentFormActivity's two injected fields from Dagger providers. injectMembers asks each
 * provider for a value on every call and assigns it straight into the field. For that to work,
 * both fields must stay non-private and the activity must remain in this package.
 */
package com.evrevex.android.payment.ui.form;

import com.evrevex.android.payment.ui.form.core.presenter.PaymentFormPresenter;
import com.evrevex.android.payment.ui.form.core.view.PaymentFormView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentFormActivity_MembersInjector implements MembersInjector<PaymentFormActivity> {
  private final Provider<PaymentFormView> viewProvider;

  private final Provider<PaymentFormPresenter> presenterProvider;

  public PaymentFormActivity_MembersInjector(Provider<PaymentFormView> viewProvider,
      Provider<PaymentFormPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static factory equivalent to calling the constructor.
  public static MembersInjector<PaymentFormActivity> create(Provider<PaymentFormView> viewProvider,
      Provider<PaymentFormPresenter> presenterProvider) {
    return new PaymentFormActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentFormActivity instance) {
    // The view is assigned before the presenter. Whether get returns a new or a shared instance
    // depends on the bindings' scope.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Records the fully qualified field this static setter writes.
  @InjectedFieldSignature("com.evrevex.android.payment.ui.form.PaymentFormActivity.view")
  public static void injectView(PaymentFormActivity instance, PaymentFormView view) {
    instance.view = view;
  }

  @InjectedFieldSignature("com.evrevex.android.payment.ui.form.PaymentFormActivity.presenter")
  public static void injectPresenter(PaymentFormActivity instance, PaymentFormPresenter presenter) {
    instance.presenter = presenter;
  }
}
