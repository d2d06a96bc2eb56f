/*
 * Supplies a BestDealsListFragment with its list adapter, an AirportsHelper and an analytics
 * logger. Three providers are kept as final fields. Each injectMembers call draws one value from
 * each in field order (adapter, helper, logger) and hands it to a public static setter that writes
 * the fragment's field directly. The setters can also be called on their own to set one field
 * without touching the others.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.list;

import com.ixrerex.android.fusion.analytics.loggers.chs.BestDealsAnalyticsLogger;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BestDealsListFragment_MembersInjector implements MembersInjector<BestDealsListFragment> {
  // The adapter comes from a provider rather than a fixed instance, so each injected fragment
  // receives whatever instance the binding yields at injection time.
  private final Provider<BestDealsListAdapter> adapterProvider;

  private final Provider<AirportsHelper> airportsHelperProvider;

  private final Provider<BestDealsAnalyticsLogger> analyticsLoggerProvider;

  public BestDealsListFragment_MembersInjector(Provider<BestDealsListAdapter> adapterProvider,
      Provider<AirportsHelper> airportsHelperProvider,
      Provider<BestDealsAnalyticsLogger> analyticsLoggerProvider) {
    this.adapterProvider = adapterProvider;
    this.airportsHelperProvider = airportsHelperProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<BestDealsListFragment> create(
      Provider<BestDealsListAdapter> adapterProvider,
      Provider<AirportsHelper> airportsHelperProvider,
      Provider<BestDealsAnalyticsLogger> analyticsLoggerProvider) {
    return new BestDealsListFragment_MembersInjector(adapterProvider, airportsHelperProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(BestDealsListFragment instance) {
    // Order matters only on failure. A throw from adapterProvider leaves all three fields
    // untouched, while a throw from the third provider leaves adapter and airportsHelper already
    // set.
    injectAdapter(instance, adapterProvider.get());
    injectAirportsHelper(instance, airportsHelperProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.bestdeals.list.BestDealsListFragment.adapter")
  public static void injectAdapter(BestDealsListFragment instance, BestDealsListAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.bestdeals.list.BestDealsListFragment.airportsHelper")
  public static void injectAirportsHelper(BestDealsListFragment instance,
      AirportsHelper airportsHelper) {
    // There is no null check here, so whatever value is passed, including null, is stored.
    instance.airportsHelper = airportsHelper;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.bestdeals.list.BestDealsListFragment.analyticsLogger")
  public static void injectAnalyticsLogger(BestDealsListFragment instance,
      BestDealsAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
