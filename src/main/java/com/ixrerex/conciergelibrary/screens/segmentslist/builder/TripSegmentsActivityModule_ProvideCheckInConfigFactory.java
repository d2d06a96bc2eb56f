/*
 * Turns the ConciergeItineraryConfig into a CheckInConfig through the module's
 * provideCheckInConfig. Each get() first asks the config provider and then passes the result to
 * the module, so a change in what that provider returns is seen on the next call. Nothing is
 * cached here.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.builder;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.runtimeconfig.CheckInConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TripSegmentsActivityModule_ProvideCheckInConfigFactory implements Factory<CheckInConfig> {
  private final TripSegmentsActivityModule module;

  /**
   * Read only inside get(), never in the constructor, so building this factory does not resolve
   * the config.
   */
  private final Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider;

  public TripSegmentsActivityModule_ProvideCheckInConfigFactory(
      TripSegmentsActivityModule module,
      Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider) {
    this.module = module;
    this.conciergeItineraryConfigProvider = conciergeItineraryConfigProvider;
  }

  @Override
  public CheckInConfig get() {
    return provideCheckInConfig(module, conciergeItineraryConfigProvider.get());
  }

  public static TripSegmentsActivityModule_ProvideCheckInConfigFactory create(
      TripSegmentsActivityModule module,
      Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider) {
    return new TripSegmentsActivityModule_ProvideCheckInConfigFactory(module, conciergeItineraryConfigProvider);
  }

  public static CheckInConfig provideCheckInConfig(TripSegmentsActivityModule instance,
      ConciergeItineraryConfig conciergeItineraryConfig) {
    // A null from the module method ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckInConfig(conciergeItineraryConfig));
  }
}
