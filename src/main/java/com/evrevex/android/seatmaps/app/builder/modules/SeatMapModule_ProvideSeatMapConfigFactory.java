/*
 * Supplies the SeatMapConfig from SeatMapModule, calling provideSeatMapConfig on each get() and
 * refusing a null config.
 */
package com.evrevex.android.seatmaps.app.builder.modules;

import com.evrevex.android.seatmaps.SeatMapConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SeatMapModule_ProvideSeatMapConfigFactory implements Factory<SeatMapConfig> {
  private final SeatMapModule module;

  public SeatMapModule_ProvideSeatMapConfigFactory(SeatMapModule module) {
    this.module = module;
  }

  @Override
  public SeatMapConfig get() {
    return provideSeatMapConfig(module);
  }

  public static SeatMapModule_ProvideSeatMapConfigFactory create(SeatMapModule module) {
    return new SeatMapModule_ProvideSeatMapConfigFactory(module);
  }

  /**
   * The static helper lets callers holding the module read the config directly; a null config
   * causes a NullPointerException here.
   */
  public static SeatMapConfig provideSeatMapConfig(SeatMapModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeatMapConfig());
  }
}
