/*
 * Supplies a BestDealFlightDiffUtilCallback straight from BestDealsModule, with no other inputs.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.di;

import com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights.BestDealFlightDiffUtilCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BestDealsModule_ProvideBestDealFlightsDiffUtilCallbackFactory implements Factory<BestDealFlightDiffUtilCallback> {
  private final BestDealsModule module;

  public BestDealsModule_ProvideBestDealFlightsDiffUtilCallbackFactory(BestDealsModule module) {
    this.module = module;
  }

  @Override
  public BestDealFlightDiffUtilCallback get() {
    return provideBestDealFlightsDiffUtilCallback(module);
  }

  public static BestDealsModule_ProvideBestDealFlightsDiffUtilCallbackFactory create(
      BestDealsModule module) {
    return new BestDealsModule_ProvideBestDealFlightsDiffUtilCallbackFactory(module);
  }

  public static BestDealFlightDiffUtilCallback provideBestDealFlightsDiffUtilCallback(
      BestDealsModule module) {
    // Rejects a null return. Each get calls the module method again, so whether callers get a
    // fresh or a shared callback depends only on what the module returns.
    return Preconditions.checkNotNullFromProvides(module.provideBestDealFlightsDiffUtilCallback());
  }
}
