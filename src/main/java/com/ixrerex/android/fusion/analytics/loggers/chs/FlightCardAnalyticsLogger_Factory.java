/*
 * Supplies FlightCardAnalyticsLogger objects to Dagger: the factory holds one Provider of
 * AnalyticsManager, and get passes its current value to newInstance, which simply runs the
 * logger's constructor.
 */
package com.ixrerex.android.fusion.analytics.loggers.chs;

import com.ixrerex.android.fusion.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FlightCardAnalyticsLogger_Factory implements Factory<FlightCardAnalyticsLogger> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Keeps the provider as given without resolving it, so nothing is looked up until get is first
   * called.
   */
  public FlightCardAnalyticsLogger_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public FlightCardAnalyticsLogger get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static FlightCardAnalyticsLogger_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FlightCardAnalyticsLogger_Factory(analyticsManagerProvider);
  }

  public static FlightCardAnalyticsLogger newInstance(AnalyticsManager analyticsManager) {
    return new FlightCardAnalyticsLogger(analyticsManager);
  }
}
