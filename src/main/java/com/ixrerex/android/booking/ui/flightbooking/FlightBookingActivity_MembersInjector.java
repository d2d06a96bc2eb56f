/*
 * Fills the three @Inject fields of FlightBookingActivity from providers supplied when this
 * injector is created. injectMembers gets a value from each provider in the order view, presenter,
 * analytics client. It assigns each value directly to the activity's field, so those fields cannot
 * be private. The static inject methods each do a single assignment and can be called on their
 * own.
 */
package com.ixrerex.android.booking.ui.flightbooking;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.booking.ui.flightbooking.core.presenter.FlightBookingPresenter;
import com.ixrerex.android.booking.ui.flightbooking.core.view.FlightBookingView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightBookingActivity_MembersInjector implements MembersInjector<FlightBookingActivity> {
  private final Provider<FlightBookingView> viewProvider;

  private final Provider<FlightBookingPresenter> presenterProvider;

  private final Provider<MttAnalyticsClient> analyticsClientProvider;

  public FlightBookingActivity_MembersInjector(Provider<FlightBookingView> viewProvider,
      Provider<FlightBookingPresenter> presenterProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  public static MembersInjector<FlightBookingActivity> create(
      Provider<FlightBookingView> viewProvider, Provider<FlightBookingPresenter> presenterProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    return new FlightBookingActivity_MembersInjector(viewProvider, presenterProvider, analyticsClientProvider);
  }

  @Override
  public void injectMembers(FlightBookingActivity instance) {
    // Each get may return a new or a cached instance, depending on how the provider was built; no
    // value is checked for null here.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsClient(instance, analyticsClientProvider.get());
  }

  // The signature string names the field this method sets, so it has to match the activity's field
  // if that field is renamed.
  @InjectedFieldSignature("com.ixrerex.android.booking.ui.flightbooking.FlightBookingActivity.view")
  public static void injectView(FlightBookingActivity instance, FlightBookingView view) {
    instance.view = view;
  }

  @InjectedFieldSignature("com.ixrerex.android.booking.ui.flightbooking.FlightBookingActivity.presenter")
  public static void injectPresenter(FlightBookingActivity instance,
      FlightBookingPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.ixrerex.android.booking.ui.flightbooking.FlightBookingActivity.analyticsClient")
  public static void injectAnalyticsClient(FlightBookingActivity instance,
      MttAnalyticsClient analyticsClient) {
    instance.analyticsClient = analyticsClient;
  }
}
