/*
 * Exposes the Android Context held by SeatMapModule, returning it from provideContext on each
 * get() and rejecting null.
 */
package com.evrevex.android.seatmaps.app.builder.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SeatMapModule_ProvideContextFactory implements Factory<Context> {
  private final SeatMapModule module;

  public SeatMapModule_ProvideContextFactory(SeatMapModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static SeatMapModule_ProvideContextFactory create(SeatMapModule module) {
    return new SeatMapModule_ProvideContextFactory(module);
  }

  /**
   * A null Context from the module raises NullPointerException at injection time.
   */
  public static Context provideContext(SeatMapModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
