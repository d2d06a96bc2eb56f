/*
 * Dagger-generated injector for FlightSearchResultsActivity that fills three fields: the results
 * presenter, the analytics client and the list adapter. injectMembers takes one value from each
 * provider and assigns them in a fixed order: presenter, then analytics client, then adapter. The
 * static inject methods do the same field writes for components that already hold the values.
 */
package com.ixrerex.android.fusion.flightstatus.ui.results;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.flightstatus.ui.results.list.FlightSearchResultsAdapter;
import com.ixrerex.android.fusion.flightstatus.ui.results.presenter.FlightSearchResultsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FlightSearchResultsActivity_MembersInjector implements MembersInjector<FlightSearchResultsActivity> {
  private final Provider<FlightSearchResultsPresenter> presenterProvider;

  private final Provider<MttAnalyticsClient> analyticsClientProvider;

  private final Provider<FlightSearchResultsAdapter> adapterProvider;

  /**
   * Each provider is only stored here, and none is called until injectMembers runs, so
   * constructing the injector does no injection work.
   */
  public FlightSearchResultsActivity_MembersInjector(
      Provider<FlightSearchResultsPresenter> presenterProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider,
      Provider<FlightSearchResultsAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsClientProvider = analyticsClientProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FlightSearchResultsActivity> create(
      Provider<FlightSearchResultsPresenter> presenterProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider,
      Provider<FlightSearchResultsAdapter> adapterProvider) {
    return new FlightSearchResultsActivity_MembersInjector(presenterProvider, analyticsClientProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FlightSearchResultsActivity instance) {
    // Each field is assigned as soon as its value is obtained. If a later provider throws, the
    // fields set before it stay set and the rest stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsClient(instance, analyticsClientProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.flightstatus.ui.results.FlightSearchResultsActivity.presenter")
  public static void injectPresenter(FlightSearchResultsActivity instance,
      FlightSearchResultsPresenter presenter) {
    // Plain field writes like this need the activity's fields to be non-private, and they compile
    // only because this class is in the same package.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.flightstatus.ui.results.FlightSearchResultsActivity.analyticsClient")
  public static void injectAnalyticsClient(FlightSearchResultsActivity instance,
      MttAnalyticsClient analyticsClient) {
    instance.analyticsClient = analyticsClient;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.flightstatus.ui.results.FlightSearchResultsActivity.adapter")
  public static void injectAdapter(FlightSearchResultsActivity instance,
      FlightSearchResultsAdapter adapter) {
    instance.adapter = adapter;
  }
}
