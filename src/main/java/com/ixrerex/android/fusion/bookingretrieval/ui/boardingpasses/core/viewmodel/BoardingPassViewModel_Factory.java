/*
 * Builds a BoardingPassViewModel from a booking config, a package manager and an analytics client,
 * each taken from its own provider at the moment get is called. The create method stores the
 * providers without resolving them. Because newInstance is the single constructor call, a change
 * to the view model's constructor parameters must be mirrored here. No instance is kept, so
 * repeated get calls return separate view models.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.viewmodel;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.FlightBookingConfig;
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.packagemanager.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class BoardingPassViewModel_Factory implements Factory<BoardingPassViewModel> {
  private final Provider<FlightBookingConfig> flightBookingConfigProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<MttAnalyticsClient> analyticsClientProvider;

  public BoardingPassViewModel_Factory(Provider<FlightBookingConfig> flightBookingConfigProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    this.flightBookingConfigProvider = flightBookingConfigProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public BoardingPassViewModel get() {
    // Arguments are evaluated left to right, so the config provider is asked first and the
    // analytics provider last.
    return newInstance(flightBookingConfigProvider.get(), packageManagerProvider.get(), analyticsClientProvider.get());
  }

  public static BoardingPassViewModel_Factory create(
      Provider<FlightBookingConfig> flightBookingConfigProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    return new BoardingPassViewModel_Factory(flightBookingConfigProvider, packageManagerProvider, analyticsClientProvider);
  }

  public static BoardingPassViewModel newInstance(FlightBookingConfig flightBookingConfig,
      PackageManager packageManager, MttAnalyticsClient analyticsClient) {
    return new BoardingPassViewModel(flightBookingConfig, packageManager, analyticsClient);
  }
}
