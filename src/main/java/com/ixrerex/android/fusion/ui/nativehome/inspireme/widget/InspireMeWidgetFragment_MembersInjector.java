/*
 * Fills the two injected fields of an InspireMeWidgetFragment, its view model and its analytics
 * logger, from Dagger providers. A container calls create once with both providers, then calls
 * injectMembers on each fragment. The static inject methods let a component assign a value it
 * already holds without going through a provider.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.widget;

import com.ixrerex.android.fusion.analytics.loggers.chs.InspireMeAnalyticsLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InspireMeWidgetFragment_MembersInjector implements MembersInjector<InspireMeWidgetFragment> {
  private final Provider<InspireMeWidgetViewModel> viewModelProvider;

  private final Provider<InspireMeAnalyticsLogger> analyticsLoggerProvider;

  public InspireMeWidgetFragment_MembersInjector(Provider<InspireMeWidgetViewModel> viewModelProvider,
      Provider<InspireMeAnalyticsLogger> analyticsLoggerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<InspireMeWidgetFragment> create(
      Provider<InspireMeWidgetViewModel> viewModelProvider,
      Provider<InspireMeAnalyticsLogger> analyticsLoggerProvider) {
    return new InspireMeWidgetFragment_MembersInjector(viewModelProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(InspireMeWidgetFragment instance) {
    // Each call asks the providers again, so whether two fragments share one view model or one
    // logger depends on how those providers scope their objects. The view model is assigned before
    // the logger.
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetFragment.viewModel")
  public static void injectViewModel(InspireMeWidgetFragment instance,
      InspireMeWidgetViewModel viewModel) {
    // The field is written directly, so it must not be private. The annotation string names the
    // target field.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetFragment.analyticsLogger")
  public static void injectAnalyticsLogger(InspireMeWidgetFragment instance,
      InspireMeAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
