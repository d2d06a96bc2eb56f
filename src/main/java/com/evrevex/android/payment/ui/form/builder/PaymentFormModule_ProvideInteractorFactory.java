package com.evrevex.android.payment.ui.form.builder;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.evrevex.android.payment.PaymentConfig;
import com.evrevex.android.payment.network.boo.RxBooService;
import com.evrevex.android.payment.ui.form.core.interactor.PaymentFormInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentFormModule_ProvideInteractorFactory implements Factory<PaymentFormInteractor> {
  private final PaymentFormModule module;

  private final Provider<RxBooService> booServiceProvider;

  private final Provider<MttAnalyticsClient> analyticsClientProvider;

  private final Provider<PaymentConfig> paymentConfigProvider;

  public PaymentFormModule_ProvideInteractorFactory(PaymentFormModule module,
      Provider<RxBooService> booServiceProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider,
      Provider<PaymentConfig> paymentConfigProvider) {
    this.module = module;
    this.booServiceProvider = booServiceProvider;
    this.analyticsClientProvider = analyticsClientProvider;
    this.paymentConfigProvider = paymentConfigProvider;
  }

  @Override
  public PaymentFormInteractor get() {
    return provideInteractor(module, booServiceProvider.get(), analyticsClientProvider.get(), paymentConfigProvider.get());
  }

  public static PaymentFormModule_ProvideInteractorFactory create(PaymentFormModule module,
      Provider<RxBooService> booServiceProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider,
      Provider<PaymentConfig> paymentConfigProvider) {
    return new PaymentFormModule_ProvideInteractorFactory(module, booServiceProvider, analyticsClientProvider, paymentConfigProvider);
  }

  /** Proxies {@link PaymentFormModule#provideInteractor(RxBooService, MttAnalyticsClient, PaymentConfig)} */
  public static PaymentFormInteractor provideInteractor(PaymentFormModule instance,
      RxBooService booService, MttAnalyticsClient analyticsClient, PaymentConfig paymentConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(booService, analyticsClient, paymentConfig));
  }
}
