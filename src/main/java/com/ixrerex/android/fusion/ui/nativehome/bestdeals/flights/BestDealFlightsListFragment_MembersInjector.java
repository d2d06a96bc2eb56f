/*
 * Fills the analytics logger field of a BestDealFlightsListFragment from a Provider of
 * BestDealsAnalyticsLogger. The provider is captured once at construction, and each injectMembers
 * call pulls one logger from it and writes it straight into the fragment's field.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights;

import com.ixrerex.android.fusion.analytics.loggers.chs.BestDealsAnalyticsLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BestDealFlightsListFragment_MembersInjector implements MembersInjector<BestDealFlightsListFragment> {
  private final Provider<BestDealsAnalyticsLogger> analyticsLoggerProvider;

  public BestDealFlightsListFragment_MembersInjector(
      Provider<BestDealsAnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<BestDealFlightsListFragment> create(
      Provider<BestDealsAnalyticsLogger> analyticsLoggerProvider) {
    return new BestDealFlightsListFragment_MembersInjector(analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(BestDealFlightsListFragment instance) {
    // The logger is fetched anew on every injection. Whether fragments share one logger depends on
    // how the provider is bound, not on this class.
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights.BestDealFlightsListFragment.analyticsLogger")
  public static void injectAnalyticsLogger(BestDealFlightsListFragment instance,
      BestDealsAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
