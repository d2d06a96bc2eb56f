/*
 * Supplies the payment selection screen's view, wireframe, interactor and presenter, using the
 * activity and the list of supported payment options passed to its constructor. Each provides
 * method builds a new object per call, and reuse is left to the component, which memoizes them.
 * The presenter is assembled from the other three bindings. The view draws on the themed context
 * and the options list.
 */
package com.evrevex.android.payment.ui.paymentselect.builder;

import android.content.Context;

import com.evrevex.android.payment.ui.common.builder.ThemedContext;
import com.evrevex.android.payment.ui.paymentselect.PaymentSelectActivity;
import com.evrevex.android.payment.ui.paymentselect.core.interactor.DefaultPaymentSelectInteractor;
import com.evrevex.android.payment.ui.paymentselect.core.interactor.PaymentSelectInteractor;
import com.evrevex.android.payment.ui.paymentselect.core.presenter.DefaultPaymentSelectPresenter;
import com.evrevex.android.payment.ui.paymentselect.core.presenter.PaymentSelectPresenter;
import com.evrevex.android.payment.ui.paymentselect.core.view.DefaultPaymentSelectView;
import com.evrevex.android.payment.ui.paymentselect.core.view.PaymentSelectView;
import com.evrevex.android.payment.ui.paymentselect.wireframe.DefaultPaymentSelectWireframe;
import com.evrevex.android.payment.ui.paymentselect.wireframe.PaymentSelectWireframe;

import dagger.Module;
import dagger.Provides;

import java.util.List;

@Module
public class PaymentSelectModule {
  /**
   * Shared by the interactor and the wireframe, and held for as long as the module lives.
   */
  private PaymentSelectActivity activity;
  /**
   * Stored as given and passed unchanged to the view; null is not checked here.
   */
  private List<String> supportedPaymentOptions;

  public PaymentSelectModule(PaymentSelectActivity activity, List<String> supportedPaymentOptions) {
    this.activity = activity;
    this.supportedPaymentOptions = supportedPaymentOptions;
  }

  @Provides
  public PaymentSelectPresenter providePresenter(
      PaymentSelectWireframe wireframe,
      PaymentSelectInteractor interactor,
      PaymentSelectView view
  ) {
    return new DefaultPaymentSelectPresenter(wireframe, interactor, view);
  }

  @Provides
  public PaymentSelectInteractor provideInteractor() {
    return new DefaultPaymentSelectInteractor(activity);
  }

  @Provides
  public PaymentSelectWireframe provideWireframe() {
    return new DefaultPaymentSelectWireframe(activity);
  }

  @Provides
  public PaymentSelectView provideView(@ThemedContext Context context) {
    return new DefaultPaymentSelectView(context, supportedPaymentOptions);
  }
}
