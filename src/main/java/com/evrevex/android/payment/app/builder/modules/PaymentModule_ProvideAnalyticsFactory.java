/*
 * Passes the MttAnalyticsClient held by PaymentModule to the injector. provideAnalytics is
 * package-private, and this factory can call it because it sits in the same package.
 */
package com.evrevex.android.payment.app.builder.modules;

import com.ixrerex.android.analytics.MttAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PaymentModule_ProvideAnalyticsFactory
    implements Factory<MttAnalyticsClient> {
  private final PaymentModule module;

  public PaymentModule_ProvideAnalyticsFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public MttAnalyticsClient get() {
    return provideAnalytics(module);
  }

  public static PaymentModule_ProvideAnalyticsFactory create(PaymentModule module) {
    return new PaymentModule_ProvideAnalyticsFactory(module);
  }

  public static MttAnalyticsClient provideAnalytics(PaymentModule instance) {
    // A module built with a null analytics client throws NullPointerException here on the first
    // request.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAnalytics());
  }
}
