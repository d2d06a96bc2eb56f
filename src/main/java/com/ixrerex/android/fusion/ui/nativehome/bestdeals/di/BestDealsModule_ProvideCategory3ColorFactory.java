/*
 * Supplies an int color from BestDealsModule.provideCategory3Color, boxed to Integer when read
 * through get.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BestDealsModule_ProvideCategory3ColorFactory implements Factory<Integer> {
  private final BestDealsModule module;

  public BestDealsModule_ProvideCategory3ColorFactory(BestDealsModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideCategory3Color(module);
  }

  public static BestDealsModule_ProvideCategory3ColorFactory create(BestDealsModule module) {
    return new BestDealsModule_ProvideCategory3ColorFactory(module);
  }

  /**
   * Primitive return, so no null check is needed. Each call invokes the module method again, since
   * nothing is cached.
   */
  public static int provideCategory3Color(BestDealsModule module) {
    return module.provideCategory3Color();
  }
}
