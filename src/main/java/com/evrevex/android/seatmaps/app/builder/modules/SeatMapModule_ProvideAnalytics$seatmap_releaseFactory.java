/*
 * Supplies an MttAnalyticsClient by calling SeatMapModule.provideAnalytics$seatmap_release, either
 * through a factory instance or through the static helper. Both paths refuse a null client.
 */
package com.evrevex.android.seatmaps.app.builder.modules;

import com.ixrerex.android.analytics.MttAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SeatMapModule_ProvideAnalytics$seatmap_releaseFactory
    implements Factory<MttAnalyticsClient> {
  private final SeatMapModule module;

  public SeatMapModule_ProvideAnalytics$seatmap_releaseFactory(SeatMapModule module) {
    this.module = module;
  }

  @Override
  public MttAnalyticsClient get() {
    return provideAnalytics$seatmap_release(module);
  }

  public static SeatMapModule_ProvideAnalytics$seatmap_releaseFactory create(
      SeatMapModule module) {
    return new SeatMapModule_ProvideAnalytics$seatmap_releaseFactory(module);
  }

  /**
   * The module method is invoked on every call with nothing cached here; a null return raises
   * NullPointerException instead of being injected.
   */
  public static MttAnalyticsClient provideAnalytics$seatmap_release(SeatMapModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics$seatmap_release());
  }
}
