/*
 * Produces ExploreAnalyticsLogger objects for Dagger from a stored AnalyticsManager provider; get
 * resolves the provider, then newInstance constructs the logger around the result.
 */
package com.ixrerex.android.fusion.analytics.loggers.chs;

import com.ixrerex.android.fusion.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExploreAnalyticsLogger_Factory implements Factory<ExploreAnalyticsLogger> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ExploreAnalyticsLogger_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ExploreAnalyticsLogger get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static ExploreAnalyticsLogger_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ExploreAnalyticsLogger_Factory(analyticsManagerProvider);
  }

  /**
   * Static and free of any provider, so code that already holds an AnalyticsManager can build the
   * logger without a factory instance.
   */
  public static ExploreAnalyticsLogger newInstance(AnalyticsManager analyticsManager) {
    return new ExploreAnalyticsLogger(analyticsManager);
  }
}
