/*
 * Fills the viewModel and analyticsLogger fields of an already existing ExploreWidgetFragment
 * rather than constructing it. injectMembers pulls one ExploreWidgetViewModel and one
 * ExploreAnalyticsLogger from their providers and writes each through its static inject method.
 * Each field assignment is independent of the other.
 */
package com.ixrerex.android.fusion.ui.nativehome.explore;

import com.ixrerex.android.fusion.analytics.loggers.chs.ExploreAnalyticsLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ExploreWidgetFragment_MembersInjector implements MembersInjector<ExploreWidgetFragment> {
  private final Provider<ExploreWidgetViewModel> viewModelProvider;

  private final Provider<ExploreAnalyticsLogger> analyticsLoggerProvider;

  public ExploreWidgetFragment_MembersInjector(
      Provider<ExploreWidgetViewModel> viewModelProvider,
      Provider<ExploreAnalyticsLogger> analyticsLoggerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<ExploreWidgetFragment> create(
      Provider<ExploreWidgetViewModel> viewModelProvider,
      Provider<ExploreAnalyticsLogger> analyticsLoggerProvider) {
    return new ExploreWidgetFragment_MembersInjector(viewModelProvider, analyticsLoggerProvider);
  }

  /**
   * The view model is injected first, then the analytics logger. Each provider is queried once per
   * call, so injecting the same fragment twice overwrites both fields with whatever the providers
   * return then.
   */
  @Override
  public void injectMembers(ExploreWidgetFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Assigns the field directly, so ExploreWidgetFragment.viewModel must be non-private and
   * reachable from this package. No null check is made on the value.
   */
  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.explore.ExploreWidgetFragment.viewModel")
  public static void injectViewModel(ExploreWidgetFragment instance,
      ExploreWidgetViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Can be called alone to set only the logger, leaving viewModel untouched. Like injectViewModel,
   * it needs the field to be visible from this package.
   */
  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.explore.ExploreWidgetFragment.analyticsLogger")
  public static void injectAnalyticsLogger(ExploreWidgetFragment instance,
      ExploreAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
