/*
 * Adapts FlightStatusModule.provideAnalytics to a Factory whose get() calls the module again each
 * time. DaggerFlightStatusComponent wraps the instance made by create in DoubleCheck, so the
 * module is asked once per component.
 */
package com.ixrerex.android.fusion.flightstatus.app.builder.modules;

import com.ixrerex.android.analytics.MttAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FlightStatusModule_ProvideAnalyticsFactory
    implements Factory<MttAnalyticsClient> {
  private final FlightStatusModule module;

  public FlightStatusModule_ProvideAnalyticsFactory(FlightStatusModule module) {
    this.module = module;
  }

  @Override
  public MttAnalyticsClient get() {
    return provideAnalytics(module);
  }

  public static FlightStatusModule_ProvideAnalyticsFactory create(FlightStatusModule module) {
    return new FlightStatusModule_ProvideAnalyticsFactory(module);
  }

  public static MttAnalyticsClient provideAnalytics(FlightStatusModule module) {
    // Throws NullPointerException when the module was built with a null analytics client.
    return Preconditions.checkNotNullFromProvides(module.provideAnalytics());
  }
}
