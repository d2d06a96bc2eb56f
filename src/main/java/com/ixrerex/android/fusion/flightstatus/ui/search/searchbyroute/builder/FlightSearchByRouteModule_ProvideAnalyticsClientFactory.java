/*
 * Wraps the module's analytics client method as a factory; get() delegates to the static method,
 * which returns the client the module was constructed with.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.builder;

import com.ixrerex.android.analytics.MttAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FlightSearchByRouteModule_ProvideAnalyticsClientFactory implements Factory<MttAnalyticsClient> {
  private final FlightSearchByRouteModule module;

  public FlightSearchByRouteModule_ProvideAnalyticsClientFactory(FlightSearchByRouteModule module) {
    this.module = module;
  }

  @Override
  public MttAnalyticsClient get() {
    return provideAnalyticsClient(module);
  }

  public static FlightSearchByRouteModule_ProvideAnalyticsClientFactory create(
      FlightSearchByRouteModule module) {
    return new FlightSearchByRouteModule_ProvideAnalyticsClientFactory(module);
  }

  public static MttAnalyticsClient provideAnalyticsClient(FlightSearchByRouteModule instance) {
    // Throws NullPointerException if the module was given a null analytics client, so a missing
    // client fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsClient());
  }
}
