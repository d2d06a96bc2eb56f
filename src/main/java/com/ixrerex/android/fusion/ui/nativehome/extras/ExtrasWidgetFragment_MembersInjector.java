/*
 * Assigns the view model and analytics logger into an ExtrasWidgetFragment's fields. It can do
 * this through injectMembers, which pulls one value from each provider held since construction, or
 * through the two static methods, which take ready values and are the ones
 * DaggerExtrasWidgetComponent calls. Both paths write the fields directly, so those fields must
 * stay visible to this package.
 */
package com.ixrerex.android.fusion.ui.nativehome.extras;

import com.ixrerex.android.fusion.analytics.loggers.chs.ExtrasAnalyticsLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ExtrasWidgetFragment_MembersInjector implements MembersInjector<ExtrasWidgetFragment> {
  private final Provider<ExtrasWidgetViewModel> viewModelProvider;

  private final Provider<ExtrasAnalyticsLogger> analyticsLoggerProvider;

  public ExtrasWidgetFragment_MembersInjector(Provider<ExtrasWidgetViewModel> viewModelProvider,
      Provider<ExtrasAnalyticsLogger> analyticsLoggerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<ExtrasWidgetFragment> create(
      Provider<ExtrasWidgetViewModel> viewModelProvider,
      Provider<ExtrasAnalyticsLogger> analyticsLoggerProvider) {
    return new ExtrasWidgetFragment_MembersInjector(viewModelProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(ExtrasWidgetFragment instance) {
    // The view model is fetched and set before the logger. Each get() may build a new object
    // unless the provider caches.
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.extras.ExtrasWidgetFragment.viewModel")
  public static void injectViewModel(ExtrasWidgetFragment instance,
      ExtrasWidgetViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.extras.ExtrasWidgetFragment.analyticsLogger")
  public static void injectAnalyticsLogger(ExtrasWidgetFragment instance,
      ExtrasAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
