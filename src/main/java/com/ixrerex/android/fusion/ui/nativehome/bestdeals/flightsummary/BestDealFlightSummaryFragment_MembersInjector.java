/*
 * Injects two fields into a BestDealFlightSummaryFragment: an analytics logger and a
 * BestDealsViewModel. Both providers are held from construction. injectMembers calls each provider
 * once and passes the results to the static setters, which can also be called on their own to set
 * a single field. The logger always goes in before the view model.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.flightsummary;

import com.ixrerex.android.fusion.analytics.loggers.chs.BestDealsAnalyticsLogger;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.BestDealsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BestDealFlightSummaryFragment_MembersInjector implements MembersInjector<BestDealFlightSummaryFragment> {
  private final Provider<BestDealsAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<BestDealsViewModel> viewModelProvider;

  public BestDealFlightSummaryFragment_MembersInjector(
      Provider<BestDealsAnalyticsLogger> analyticsLoggerProvider,
      Provider<BestDealsViewModel> viewModelProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BestDealFlightSummaryFragment> create(
      Provider<BestDealsAnalyticsLogger> analyticsLoggerProvider,
      Provider<BestDealsViewModel> viewModelProvider) {
    return new BestDealFlightSummaryFragment_MembersInjector(analyticsLoggerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BestDealFlightSummaryFragment instance) {
    // If the logger provider throws, the method stops here and viewModel stays as it was. A
    // failure in the view-model provider leaves the logger already set.
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.bestdeals.flightsummary.BestDealFlightSummaryFragment.analyticsLogger")
  public static void injectAnalyticsLogger(BestDealFlightSummaryFragment instance,
      BestDealsAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.bestdeals.flightsummary.BestDealFlightSummaryFragment.viewModel")
  public static void injectViewModel(BestDealFlightSummaryFragment instance,
      BestDealsViewModel viewModel) {
    // This is a plain field assignment, so viewModel must be reachable from this package. A second
    // injection replaces the earlier value without any check.
    instance.viewModel = viewModel;
  }
}
