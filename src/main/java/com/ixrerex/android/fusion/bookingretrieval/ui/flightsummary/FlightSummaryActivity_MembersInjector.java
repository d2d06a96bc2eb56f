/*
 * Fills the three @Inject fields of FlightSummaryActivity from providers. injectMembers pulls one
 * object from each provider in the order presenter, view, analytics client, and hands each one to
 * a static setter. The component also calls those static setters directly, without going through
 * injectMembers. Because the setters write package-visible fields, this class has to live in the
 * activity's package.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.presenter.FlightSummaryPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.view.FlightSummaryView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FlightSummaryActivity_MembersInjector implements MembersInjector<FlightSummaryActivity> {
  /**
   * Each provider is asked once per injectMembers call; whether repeated calls return the same
   * object depends on the provider passed in.
   */
  private final Provider<FlightSummaryPresenter> presenterProvider;

  private final Provider<FlightSummaryView> viewProvider;

  private final Provider<MttAnalyticsClient> analyticsClientProvider;

  public FlightSummaryActivity_MembersInjector(Provider<FlightSummaryPresenter> presenterProvider,
      Provider<FlightSummaryView> viewProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  public static MembersInjector<FlightSummaryActivity> create(
      Provider<FlightSummaryPresenter> presenterProvider,
      Provider<FlightSummaryView> viewProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    return new FlightSummaryActivity_MembersInjector(presenterProvider, viewProvider, analyticsClientProvider);
  }

  @Override
  public void injectMembers(FlightSummaryActivity instance) {
    // Calls get() on every provider each time, so an unscoped provider would give a fresh object
    // for each injection.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectAnalyticsClient(instance, analyticsClientProvider.get());
  }

  /**
   * The annotation records, by full name, the field this setter writes.
   */
  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.FlightSummaryActivity.presenter")
  public static void injectPresenter(FlightSummaryActivity instance,
      FlightSummaryPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.FlightSummaryActivity.view")
  public static void injectView(FlightSummaryActivity instance, FlightSummaryView view) {
    instance.view = view;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.FlightSummaryActivity.analyticsClient")
  public static void injectAnalyticsClient(FlightSummaryActivity instance,
      MttAnalyticsClient analyticsClient) {
    instance.analyticsClient = analyticsClient;
  }
}
