/*
 * Supplies the default BuildInfo by calling FlightSearchModule.provideDefaultBuildInfo through a
 * static method that rejects null. get() simply forwards the stored module.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.di;

import com.ixrerex.android.fusion.dynamicmenu.BuildInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FlightSearchModule_ProvideDefaultBuildInfoFactory implements Factory<BuildInfo> {
  private final FlightSearchModule module;

  public FlightSearchModule_ProvideDefaultBuildInfoFactory(FlightSearchModule module) {
    this.module = module;
  }

  @Override
  public BuildInfo get() {
    return provideDefaultBuildInfo(module);
  }

  public static FlightSearchModule_ProvideDefaultBuildInfoFactory create(FlightSearchModule module) {
    return new FlightSearchModule_ProvideDefaultBuildInfoFactory(module);
  }

  public static BuildInfo provideDefaultBuildInfo(FlightSearchModule instance) {
    // NullPointerException is thrown if the module returns null, so BuildInfo consumers never see
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultBuildInfo());
  }
}
