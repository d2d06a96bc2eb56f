/*
 * Supplies an int color from BestDealsModule.provideLightDarkColor, boxed to Integer when read
 * through get.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BestDealsModule_ProvideLightDarkColorFactory implements Factory<Integer> {
  private final BestDealsModule module;

  public BestDealsModule_ProvideLightDarkColorFactory(BestDealsModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideLightDarkColor(module);
  }

  public static BestDealsModule_ProvideLightDarkColorFactory create(BestDealsModule module) {
    return new BestDealsModule_ProvideLightDarkColorFactory(module);
  }

  /**
   * Primitive return with no caching and no null check; each get calls the module again.
   */
  public static int provideLightDarkColor(BestDealsModule module) {
    return module.provideLightDarkColor();
  }
}
