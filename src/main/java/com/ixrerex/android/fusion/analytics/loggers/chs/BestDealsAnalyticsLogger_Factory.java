/*
 * Supplies BestDealsAnalyticsLogger objects to Dagger by wrapping a Provider of AnalyticsManager.
 * get resolves that provider and hands the manager to newInstance, which runs the logger's
 * constructor.
 */
package com.ixrerex.android.fusion.analytics.loggers.chs;

import com.ixrerex.android.fusion.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BestDealsAnalyticsLogger_Factory implements Factory<BestDealsAnalyticsLogger> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BestDealsAnalyticsLogger_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BestDealsAnalyticsLogger get() {
    // No logger is kept, so every get yields a new logger, each built on whatever AnalyticsManager
    // the provider returns for that call.
    return newInstance(analyticsManagerProvider.get());
  }

  public static BestDealsAnalyticsLogger_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BestDealsAnalyticsLogger_Factory(analyticsManagerProvider);
  }

  public static BestDealsAnalyticsLogger newInstance(AnalyticsManager analyticsManager) {
    return new BestDealsAnalyticsLogger(analyticsManager);
  }
}
