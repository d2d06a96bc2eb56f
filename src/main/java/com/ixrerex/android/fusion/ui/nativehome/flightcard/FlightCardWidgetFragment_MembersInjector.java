/*
 * Writes five dependencies into a FlightCardWidgetFragment's fields: a flight card helper, an
 * airports callback, the itinerary config, an analytics logger and shared preferences. Each
 * dependency comes from its own Provider, stored at construction. injectMembers takes one value
 * from each Provider and hands it to a static setter. The setters assign the fragment's fields
 * directly, so those fields must stay reachable from this package and must not be private or
 * final. A component can also call the setters on their own with values it supplies itself.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightcard;

import android.content.SharedPreferences;

import com.ixrerex.android.fusion.analytics.loggers.chs.FlightCardAnalyticsLogger;
import com.ixrerex.android.fusion.ui.nativehome.flightcard.utils.FlightCardHelper;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FlightCardWidgetFragment_MembersInjector implements MembersInjector<FlightCardWidgetFragment> {
  /**
   * Not read until injectMembers runs; whether a get() returns a fresh or a shared object depends
   * on the Provider passed in, not on this class.
   */
  private final Provider<FlightCardHelper> flightCardDHelperProvider;

  private final Provider<AirportsHelperCallback> airportsHelperCallbackProvider;

  private final Provider<ConciergeItineraryConfig> itineraryConfigProvider;

  private final Provider<FlightCardAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<SharedPreferences> fusionPreferencesProvider;

  public FlightCardWidgetFragment_MembersInjector(Provider<FlightCardHelper> flightCardDHelperProvider,
      Provider<AirportsHelperCallback> airportsHelperCallbackProvider,
      Provider<ConciergeItineraryConfig> itineraryConfigProvider,
      Provider<FlightCardAnalyticsLogger> analyticsLoggerProvider,
      Provider<SharedPreferences> fusionPreferencesProvider) {
    this.flightCardDHelperProvider = flightCardDHelperProvider;
    this.airportsHelperCallbackProvider = airportsHelperCallbackProvider;
    this.itineraryConfigProvider = itineraryConfigProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.fusionPreferencesProvider = fusionPreferencesProvider;
  }

  /**
   * Takes the same arguments as the constructor but exposes the result only as the MembersInjector
   * interface.
   */
  public static MembersInjector<FlightCardWidgetFragment> create(
      Provider<FlightCardHelper> flightCardDHelperProvider,
      Provider<AirportsHelperCallback> airportsHelperCallbackProvider,
      Provider<ConciergeItineraryConfig> itineraryConfigProvider,
      Provider<FlightCardAnalyticsLogger> analyticsLoggerProvider,
      Provider<SharedPreferences> fusionPreferencesProvider) {
    return new FlightCardWidgetFragment_MembersInjector(flightCardDHelperProvider, airportsHelperCallbackProvider, itineraryConfigProvider, analyticsLoggerProvider, fusionPreferencesProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so injecting the same fragment twice
   * overwrites all five fields; a provider that throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(FlightCardWidgetFragment instance) {
    injectFlightCardDHelper(instance, flightCardDHelperProvider.get());
    injectAirportsHelperCallback(instance, airportsHelperCallbackProvider.get());
    injectItineraryConfig(instance, itineraryConfigProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectFusionPreferences(instance, fusionPreferencesProvider.get());
  }

  /**
   * The annotation string names the fragment field this setter writes, and it has to match the
   * field assigned below.
   */
  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.flightcard.FlightCardWidgetFragment.flightCardDHelper")
  public static void injectFlightCardDHelper(FlightCardWidgetFragment instance,
      FlightCardHelper flightCardDHelper) {
    instance.flightCardDHelper = flightCardDHelper;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.flightcard.FlightCardWidgetFragment.airportsHelperCallback")
  public static void injectAirportsHelperCallback(FlightCardWidgetFragment instance,
      AirportsHelperCallback airportsHelperCallback) {
    instance.airportsHelperCallback = airportsHelperCallback;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.flightcard.FlightCardWidgetFragment.itineraryConfig")
  public static void injectItineraryConfig(FlightCardWidgetFragment instance,
      ConciergeItineraryConfig itineraryConfig) {
    instance.itineraryConfig = itineraryConfig;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.flightcard.FlightCardWidgetFragment.analyticsLogger")
  public static void injectAnalyticsLogger(FlightCardWidgetFragment instance,
      FlightCardAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.flightcard.FlightCardWidgetFragment.fusionPreferences")
  public static void injectFusionPreferences(FlightCardWidgetFragment instance,
      SharedPreferences fusionPreferences) {
    instance.fusionPreferences = fusionPreferences;
  }
}
