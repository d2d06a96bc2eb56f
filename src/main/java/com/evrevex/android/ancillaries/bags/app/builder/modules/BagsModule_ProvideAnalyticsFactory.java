/*
 * Adapts BagsModule.provideAnalytics to Dagger's Factory interface. Each get() calls the module
 * method and returns the same stored analytics client every time, and throws a
 * NullPointerException if the module holds null.
 */
package com.evrevex.android.ancillaries.bags.app.builder.modules;

import com.ixrerex.android.analytics.MttAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BagsModule_ProvideAnalyticsFactory implements Factory<MttAnalyticsClient> {
  private final BagsModule module;

  public BagsModule_ProvideAnalyticsFactory(BagsModule module) {
    this.module = module;
  }

  @Override
  public MttAnalyticsClient get() {
    return provideAnalytics(module);
  }

  public static BagsModule_ProvideAnalyticsFactory create(BagsModule module) {
    return new BagsModule_ProvideAnalyticsFactory(module);
  }

  public static MttAnalyticsClient provideAnalytics(BagsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
