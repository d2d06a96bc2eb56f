/*
 * Dagger factory for CustomMessageAnalyticsLogger: it keeps only a Provider of AnalyticsManager
 * and turns each get into one constructor call fed by that provider.
 */
package com.ixrerex.android.fusion.analytics.loggers.chs;

import com.ixrerex.android.fusion.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomMessageAnalyticsLogger_Factory implements Factory<CustomMessageAnalyticsLogger> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CustomMessageAnalyticsLogger_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CustomMessageAnalyticsLogger get() {
    return newInstance(analyticsManagerProvider.get());
  }

  /**
   * The provider is stored unresolved, so a provider that fails shows it only on the first get,
   * not when the factory is created here.
   */
  public static CustomMessageAnalyticsLogger_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CustomMessageAnalyticsLogger_Factory(analyticsManagerProvider);
  }

  public static CustomMessageAnalyticsLogger newInstance(AnalyticsManager analyticsManager) {
    return new CustomMessageAnalyticsLogger(analyticsManager);
  }
}
