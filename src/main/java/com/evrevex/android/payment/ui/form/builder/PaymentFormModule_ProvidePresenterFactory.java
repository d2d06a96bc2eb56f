/*
 * Builds the payment form presenter for a Dagger component by delegating to PaymentFormModule. The
 * factory keeps the module and one Provider for each of the nine dependencies, and resolves none
 * of them until get() is called. Each get() pulls one value from every provider in parameter
 * order, then hands them to the static providePresenter, which calls the module and rejects a null
 * result. Nothing is cached here, so every get() asks the module again and any reuse has to come
 * from scoping outside this class.
 */
package com.evrevex.android.payment.ui.form.builder;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.evrevex.android.payment.PaymentConfig;
import com.evrevex.android.payment.network.boo.RxBooService;
import com.evrevex.android.payment.ui.form.core.interactor.PaymentFormInteractor;
import com.evrevex.android.payment.ui.form.core.presenter.PaymentFormPresenter;
import com.evrevex.android.payment.ui.form.core.view.PaymentFormView;
import com.evrevex.android.payment.ui.form.paymentproviders.common.ThreeDSTwoPaymentProvider;
import com.evrevex.android.payment.ui.form.wireframe.PaymentFormWireframe;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so generated component code can ask it for presenters on demand.
 */
@DaggerGenerated
public final class PaymentFormModule_ProvidePresenterFactory
    implements Factory<PaymentFormPresenter> {
  /**
   * The module whose providePresenter method builds the presenter; get() passes it as the
   * receiver.
   */
  private final PaymentFormModule module;

  /**
   * The provider fields are stored as given and only read inside get(), so their own scoping
   * decides whether a shared or new instance is used.
   */
  private final Provider<PaymentFormWireframe> wireframeProvider;

  private final Provider<PaymentFormInteractor> interactorProvider;

  private final Provider<PaymentFormView> viewProvider;

  private final Provider<AndroidRxSchedulers> androidSchedulersProvider;

  private final Provider<PaymentConfig> paymentConfigProvider;

  private final Provider<RxBooService> rxBooServiceProvider;

  private final Provider<MttAnalyticsClient> analyticsClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ThreeDSTwoPaymentProvider> paymentProvider;

  /**
   * Only stores references: no provider is called and no null check is made, so a missing provider
   * fails on the first get().
   */
  public PaymentFormModule_ProvidePresenterFactory(
      PaymentFormModule module,
      Provider<PaymentFormWireframe> wireframeProvider,
      Provider<PaymentFormInteractor> interactorProvider,
      Provider<PaymentFormView> viewProvider,
      Provider<AndroidRxSchedulers> androidSchedulersProvider,
      Provider<PaymentConfig> paymentConfigProvider,
      Provider<RxBooService> rxBooServiceProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider,
      Provider<Gson> gsonProvider,
      Provider<ThreeDSTwoPaymentProvider> paymentProvider) {
    this.module = module;
    this.wireframeProvider = wireframeProvider;
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.androidSchedulersProvider = androidSchedulersProvider;
    this.paymentConfigProvider = paymentConfigProvider;
    this.rxBooServiceProvider = rxBooServiceProvider;
    this.analyticsClientProvider = analyticsClientProvider;
    this.gsonProvider = gsonProvider;
    this.paymentProvider = paymentProvider;
  }

  /**
   * Every call resolves all nine providers before the module runs, so a failing provider stops
   * construction before the presenter is built.
   */
  @Override
  public PaymentFormPresenter get() {
    return providePresenter(
        module,
        wireframeProvider.get(),
        interactorProvider.get(),
        viewProvider.get(),
        androidSchedulersProvider.get(),
        paymentConfigProvider.get(),
        rxBooServiceProvider.get(),
        analyticsClientProvider.get(),
        gsonProvider.get(),
        paymentProvider.get());
  }

  /**
   * Static entry point used by component code; it is the same as calling the constructor with the
   * same arguments.
   */
  public static PaymentFormModule_ProvidePresenterFactory create(
      PaymentFormModule module,
      Provider<PaymentFormWireframe> wireframeProvider,
      Provider<PaymentFormInteractor> interactorProvider,
      Provider<PaymentFormView> viewProvider,
      Provider<AndroidRxSchedulers> androidSchedulersProvider,
      Provider<PaymentConfig> paymentConfigProvider,
      Provider<RxBooService> rxBooServiceProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider,
      Provider<Gson> gsonProvider,
      Provider<ThreeDSTwoPaymentProvider> paymentProvider) {
    return new PaymentFormModule_ProvidePresenterFactory(
        module,
        wireframeProvider,
        interactorProvider,
        viewProvider,
        androidSchedulersProvider,
        paymentConfigProvider,
        rxBooServiceProvider,
        analyticsClientProvider,
        gsonProvider,
        paymentProvider);
  }

  /**
   * Proxies {@link PaymentFormModule#providePresenter(PaymentFormWireframe,
   * PaymentFormInteractor, PaymentFormView, AndroidRxSchedulers, PaymentConfig, RxBooService,
   * MttAnalyticsClient, Gson, ThreeDSTwoPaymentProvider)}
   */
  public static PaymentFormPresenter providePresenter(
      PaymentFormModule instance,
      PaymentFormWireframe wireframe,
      PaymentFormInteractor interactor,
      PaymentFormView view,
      AndroidRxSchedulers androidRxSchedulers,
      PaymentConfig paymentConfig,
      RxBooService rxBooService,
      MttAnalyticsClient analyticsClient,
      Gson gson,
      ThreeDSTwoPaymentProvider threeDSTwoPaymentProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenter(
            wireframe,
            interactor,
            view,
            androidRxSchedulers,
            paymentConfig,
            rxBooService,
            analyticsClient,
            gson,
            threeDSTwoPaymentProvider));
  }
}
