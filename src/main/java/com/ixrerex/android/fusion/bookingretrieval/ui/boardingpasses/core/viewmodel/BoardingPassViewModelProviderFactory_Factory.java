/*
 * Builds a BoardingPassViewModelProviderFactory on demand from three injected providers. The get
 * method pulls one value from each provider in turn (booking config, package manager, analytics
 * client) and passes them to newInstance, which is the only place that calls the constructor. The
 * create method only stores the providers and resolves nothing until get runs. Nothing is cached,
 * so each get call builds a new instance unless a caller wraps this factory in a memoizing
 * provider.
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
public final class BoardingPassViewModelProviderFactory_Factory implements Factory<BoardingPassViewModelProviderFactory> {
  private final Provider<FlightBookingConfig> flightBookingConfigProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<MttAnalyticsClient> analyticsClientProvider;

  public BoardingPassViewModelProviderFactory_Factory(
      Provider<FlightBookingConfig> flightBookingConfigProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    this.flightBookingConfigProvider = flightBookingConfigProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public BoardingPassViewModelProviderFactory get() {
    // Each call resolves all three dependencies again, left to right; if any provider throws, the
    // constructor never runs.
    return newInstance(flightBookingConfigProvider.get(), packageManagerProvider.get(), analyticsClientProvider.get());
  }

  public static BoardingPassViewModelProviderFactory_Factory create(
      Provider<FlightBookingConfig> flightBookingConfigProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    return new BoardingPassViewModelProviderFactory_Factory(flightBookingConfigProvider, packageManagerProvider, analyticsClientProvider);
  }

  /**
   * Static, so code that already holds resolved values can build the object without wrapping them
   * in providers.
   */
  public static BoardingPassViewModelProviderFactory newInstance(
      FlightBookingConfig flightBookingConfig, PackageManager packageManager,
      MttAnalyticsClient analyticsClient) {
    return new BoardingPassViewModelProviderFactory(flightBookingConfig, packageManager, analyticsClient);
  }
}
