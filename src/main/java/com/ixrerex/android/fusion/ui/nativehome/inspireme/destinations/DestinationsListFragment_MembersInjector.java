/*
 * Fills the airportsSearchHelper and analyticsLogger fields of a DestinationsListFragment.
 * injectMembers draws one value from each of the two held Providers and passes it to the matching
 * static setter. The static setters are public, so a component can supply values from its own
 * bindings instead and skip these Providers, as DaggerDestinationsListComponent does.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations;

import com.ixrerex.android.fusion.analytics.loggers.chs.InspireMeAnalyticsLogger;
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * This class injects dependencies into the target {@link
 * com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.DestinationsListFragment}
 */
@DaggerGenerated
public final class DestinationsListFragment_MembersInjector
    implements MembersInjector<DestinationsListFragment> {
  /**
   * Source of the search helper, queried once per injectMembers call.
   */
  private final Provider<AirportsSearchHelper> airportsSearchHelperProvider;

  private final Provider<InspireMeAnalyticsLogger> analyticsLoggerProvider;

  public DestinationsListFragment_MembersInjector(
      Provider<AirportsSearchHelper> airportsSearchHelperProvider,
      Provider<InspireMeAnalyticsLogger> analyticsLoggerProvider) {
    this.airportsSearchHelperProvider = airportsSearchHelperProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<DestinationsListFragment> create(
      Provider<AirportsSearchHelper> airportsSearchHelperProvider,
      Provider<InspireMeAnalyticsLogger> analyticsLoggerProvider) {
    return new DestinationsListFragment_MembersInjector(airportsSearchHelperProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(DestinationsListFragment instance) {
    // The search helper is set before the logger. If the first get() throws, the logger field is
    // never set; if the second throws, the search helper is already in place.
    injectAirportsSearchHelper(instance, airportsSearchHelperProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.DestinationsListFragment.airportsSearchHelper")
  public static void injectAirportsSearchHelper(DestinationsListFragment instance,
      AirportsSearchHelper airportsSearchHelper) {
    instance.airportsSearchHelper = airportsSearchHelper;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.DestinationsListFragment.analyticsLogger")
  public static void injectAnalyticsLogger(DestinationsListFragment instance,
      InspireMeAnalyticsLogger analyticsLogger) {
    // Plain field writes with no null check, so any null check belongs to whoever supplies the
    // value.
    instance.analyticsLogger = analyticsLogger;
  }
}
