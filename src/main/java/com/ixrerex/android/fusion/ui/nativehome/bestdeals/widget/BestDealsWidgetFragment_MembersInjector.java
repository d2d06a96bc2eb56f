/*
 * Injects four dependencies into a BestDealsWidgetFragment: its widget view model, a
 * GeofenceProvider, an analytics logger and an AirportsHelper. The injector keeps one Provider per
 * field, set once through the constructor or create. injectMembers pulls a value from each in a
 * fixed order: view model, geofence provider, logger, helper. Each value goes through a static
 * setter that assigns the fragment's field directly, so those fields must be visible from this
 * package.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget;

import com.ixrerex.android.fusion.analytics.loggers.chs.BestDealsAnalyticsLogger;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;
import com.ixrerex.android.fusion.utils.GeofenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BestDealsWidgetFragment_MembersInjector implements MembersInjector<BestDealsWidgetFragment> {
  private final Provider<BestDealsWidgetViewModel> viewModelProvider;

  // This field is a Provider of GeofenceProvider, one level above the wrapper itself. The
  // fragment's field of the same name receives the GeofenceProvider value, not this Provider.
  private final Provider<GeofenceProvider> geofenceProvider;

  private final Provider<BestDealsAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<AirportsHelper> airportsHelperProvider;

  public BestDealsWidgetFragment_MembersInjector(Provider<BestDealsWidgetViewModel> viewModelProvider,
      Provider<GeofenceProvider> geofenceProvider,
      Provider<BestDealsAnalyticsLogger> analyticsLoggerProvider,
      Provider<AirportsHelper> airportsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.geofenceProvider = geofenceProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.airportsHelperProvider = airportsHelperProvider;
  }

  public static MembersInjector<BestDealsWidgetFragment> create(
      Provider<BestDealsWidgetViewModel> viewModelProvider,
      Provider<GeofenceProvider> geofenceProvider,
      Provider<BestDealsAnalyticsLogger> analyticsLoggerProvider,
      Provider<AirportsHelper> airportsHelperProvider) {
    return new BestDealsWidgetFragment_MembersInjector(viewModelProvider, geofenceProvider, analyticsLoggerProvider, airportsHelperProvider);
  }

  @Override
  public void injectMembers(BestDealsWidgetFragment instance) {
    // The view model is fetched first. If any later get() throws, the fragment is left with
    // viewModel set and the remaining fields unchanged.
    injectViewModel(instance, viewModelProvider.get());
    injectGeofenceProvider(instance, geofenceProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectAirportsHelper(instance, airportsHelperProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.BestDealsWidgetFragment.viewModel")
  public static void injectViewModel(BestDealsWidgetFragment instance,
      BestDealsWidgetViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.BestDealsWidgetFragment.geofenceProvider")
  public static void injectGeofenceProvider(BestDealsWidgetFragment instance,
      GeofenceProvider geofenceProvider) {
    instance.geofenceProvider = geofenceProvider;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.BestDealsWidgetFragment.analyticsLogger")
  public static void injectAnalyticsLogger(BestDealsWidgetFragment instance,
      BestDealsAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.BestDealsWidgetFragment.airportsHelper")
  public static void injectAirportsHelper(BestDealsWidgetFragment instance,
      AirportsHelper airportsHelper) {
    // Like the other setters, this overwrites any earlier value and does no null check. Calling
    // injectMembers twice replaces all four fields with new provider results.
    instance.airportsHelper = airportsHelper;
  }
}
