/*
 * Supplies an int color from BestDealsModule.provideCategory2Color, boxed to Integer when read
 * through get.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BestDealsModule_ProvideCategory2ColorFactory implements Factory<Integer> {
  private final BestDealsModule module;

  public BestDealsModule_ProvideCategory2ColorFactory(BestDealsModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideCategory2Color(module);
  }

  public static BestDealsModule_ProvideCategory2ColorFactory create(BestDealsModule module) {
    return new BestDealsModule_ProvideCategory2ColorFactory(module);
  }

  /**
   * Returns a primitive int, so unlike the object-returning factories beside it there is no null
   * check.
   */
  public static int provideCategory2Color(BestDealsModule module) {
    return module.provideCategory2Color();
  }
}
