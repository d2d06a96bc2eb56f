/*
 * Wraps AncillariesModule.provideConfig as a Dagger Factory; get() and the static provideConfig
 * both end in the module call, and the static form lets callers obtain the config without creating
 * a factory instance.
 */
package com.evrevex.android.ancillaries.app.builder.modules;

import com.evrevex.android.ancillaries.AncillariesConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AncillariesModule_ProvideConfigFactory implements Factory<AncillariesConfig> {
  private final AncillariesModule module;

  public AncillariesModule_ProvideConfigFactory(AncillariesModule module) {
    this.module = module;
  }

  @Override
  public AncillariesConfig get() {
    return provideConfig(module);
  }

  public static AncillariesModule_ProvideConfigFactory create(AncillariesModule module) {
    return new AncillariesModule_ProvideConfigFactory(module);
  }

  public static AncillariesConfig provideConfig(AncillariesModule instance) {
    // A null config stored in the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConfig());
  }
}
