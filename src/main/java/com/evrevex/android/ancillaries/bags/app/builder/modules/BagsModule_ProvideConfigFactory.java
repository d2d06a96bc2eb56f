/*
 * Supplies the module's BagsConfig to Dagger. get() forwards to the static provideConfig, which
 * calls BagsModule.provideConfig and throws a NullPointerException when it returns null. The
 * factory holds no state beyond the module reference, so repeated calls return the one stored
 * config.
 */
package com.evrevex.android.ancillaries.bags.app.builder.modules;

import com.evrevex.android.ancillaries.bags.BagsConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BagsModule_ProvideConfigFactory implements Factory<BagsConfig> {
  private final BagsModule module;

  public BagsModule_ProvideConfigFactory(BagsModule module) {
    this.module = module;
  }

  @Override
  public BagsConfig get() {
    return provideConfig(module);
  }

  public static BagsModule_ProvideConfigFactory create(BagsModule module) {
    return new BagsModule_ProvideConfigFactory(module);
  }

  public static BagsConfig provideConfig(BagsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfig());
  }
}
