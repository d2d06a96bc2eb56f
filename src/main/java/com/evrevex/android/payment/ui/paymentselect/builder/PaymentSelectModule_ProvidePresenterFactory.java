/*
 * Builds a presenter by resolving the wireframe, interactor and view from their providers and
 * passing them to PaymentSelectModule.providePresenter. The static create method returns a
 * reusable factory. The static providePresenter method lets a caller run the provision directly
 * with arguments it has already resolved.
 */
package com.evrevex.android.payment.ui.paymentselect.builder;

import com.evrevex.android.payment.ui.paymentselect.core.interactor.PaymentSelectInteractor;
import com.evrevex.android.payment.ui.paymentselect.core.presenter.PaymentSelectPresenter;
import com.evrevex.android.payment.ui.paymentselect.core.view.PaymentSelectView;
import com.evrevex.android.payment.ui.paymentselect.wireframe.PaymentSelectWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentSelectModule_ProvidePresenterFactory implements Factory<PaymentSelectPresenter> {
  private final PaymentSelectModule module;

  /**
   * These provider fields are resolved lazily, at each get, not at construction.
   */
  private final Provider<PaymentSelectWireframe> wireframeProvider;

  private final Provider<PaymentSelectInteractor> interactorProvider;

  private final Provider<PaymentSelectView> viewProvider;

  public PaymentSelectModule_ProvidePresenterFactory(PaymentSelectModule module,
      Provider<PaymentSelectWireframe> wireframeProvider,
      Provider<PaymentSelectInteractor> interactorProvider,
      Provider<PaymentSelectView> viewProvider) {
    this.module = module;
    this.wireframeProvider = wireframeProvider;
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PaymentSelectPresenter get() {
    // Arguments resolve left to right: wireframe, then interactor, then view. Memoizing providers
    // return their cached instances on repeated calls, yet the module still constructs a new
    // presenter each time this get runs.
    return providePresenter(module, wireframeProvider.get(), interactorProvider.get(), viewProvider.get());
  }

  public static PaymentSelectModule_ProvidePresenterFactory create(PaymentSelectModule module,
      Provider<PaymentSelectWireframe> wireframeProvider,
      Provider<PaymentSelectInteractor> interactorProvider,
      Provider<PaymentSelectView> viewProvider) {
    return new PaymentSelectModule_ProvidePresenterFactory(module, wireframeProvider, interactorProvider, viewProvider);
  }

  public static PaymentSelectPresenter providePresenter(PaymentSelectModule instance,
      PaymentSelectWireframe wireframe, PaymentSelectInteractor interactor,
      PaymentSelectView view) {
    // Rejects a null presenter from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(wireframe, interactor, view));
  }
}
