/*
 * Supplies a BuildInfo from NativeHomeModule.provideDefaultBuildInfo, which takes no inputs, and
 * rejects a null result.
 */
package com.ixrerex.android.fusion.ui.nativehome.builder;

import com.ixrerex.android.fusion.dynamicmenu.BuildInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NativeHomeModule_ProvideDefaultBuildInfoFactory implements Factory<BuildInfo> {
  private final NativeHomeModule module;

  public NativeHomeModule_ProvideDefaultBuildInfoFactory(NativeHomeModule module) {
    this.module = module;
  }

  @Override
  public BuildInfo get() {
    // Calls the module again on every get. Any sharing depends on the caller's wrapper.
    return provideDefaultBuildInfo(module);
  }

  public static NativeHomeModule_ProvideDefaultBuildInfoFactory create(NativeHomeModule module) {
    return new NativeHomeModule_ProvideDefaultBuildInfoFactory(module);
  }

  public static BuildInfo provideDefaultBuildInfo(NativeHomeModule instance) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultBuildInfo());
  }
}
