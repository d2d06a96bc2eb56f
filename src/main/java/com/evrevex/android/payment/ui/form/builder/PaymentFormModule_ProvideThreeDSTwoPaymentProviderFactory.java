package com.evrevex.android.payment.ui.form.builder;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.evrevex.android.payment.ui.form.core.view.PaymentFormView;
import com.evrevex.android.payment.ui.form.paymentproviders.common.ThreeDSTwoPaymentProvider;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The binding is nullable, so no null check is made on the module's answer.
 */
@DaggerGenerated
public final class PaymentFormModule_ProvideThreeDSTwoPaymentProviderFactory
    implements Factory<ThreeDSTwoPaymentProvider> {
  private final PaymentFormModule module;

  private final Provider<PaymentFormView> viewProvider;

  private final Provider<AndroidRxSchedulers> androidRxSchedulersProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<MttAnalyticsClient> analyticsClientProvider;

  public PaymentFormModule_ProvideThreeDSTwoPaymentProviderFactory(PaymentFormModule module,
      Provider<PaymentFormView> viewProvider,
      Provider<AndroidRxSchedulers> androidRxSchedulersProvider, Provider<Gson> gsonProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.androidRxSchedulersProvider = androidRxSchedulersProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public ThreeDSTwoPaymentProvider get() {
    return provideThreeDSTwoPaymentProvider(module, viewProvider.get(), androidRxSchedulersProvider.get(), gsonProvider.get(), analyticsClientProvider.get());
  }

  public static PaymentFormModule_ProvideThreeDSTwoPaymentProviderFactory create(
      PaymentFormModule module, Provider<PaymentFormView> viewProvider,
      Provider<AndroidRxSchedulers> androidRxSchedulersProvider, Provider<Gson> gsonProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    return new PaymentFormModule_ProvideThreeDSTwoPaymentProviderFactory(module, viewProvider, androidRxSchedulersProvider, gsonProvider, analyticsClientProvider);
  }

  /** Proxies {@link PaymentFormModule#provideThreeDSTwoPaymentProvider(PaymentFormView, AndroidRxSchedulers, Gson, MttAnalyticsClient)} */
  public static ThreeDSTwoPaymentProvider provideThreeDSTwoPaymentProvider(
      PaymentFormModule instance, PaymentFormView view, AndroidRxSchedulers androidRxSchedulers,
      Gson gson, MttAnalyticsClient analyticsClient) {
    return instance.provideThreeDSTwoPaymentProvider(view, androidRxSchedulers, gson, analyticsClient);
  }
}
