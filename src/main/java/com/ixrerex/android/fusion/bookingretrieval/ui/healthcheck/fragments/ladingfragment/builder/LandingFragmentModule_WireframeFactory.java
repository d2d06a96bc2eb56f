/*
 * Adapts LandingFragmentModule.wireframe() into a Dagger Factory for HealthCheckLandingWireframe.
 * Each get() makes a new module call, and any reuse of one wireframe depends on a caching wrapper
 * applied by the component that holds this factory.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.wireframe.HealthCheckLandingWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast",
    "deprecation"
})
public final class LandingFragmentModule_WireframeFactory implements Factory<HealthCheckLandingWireframe> {
  private final LandingFragmentModule module;

  public LandingFragmentModule_WireframeFactory(LandingFragmentModule module) {
    this.module = module;
  }

  @Override
  public HealthCheckLandingWireframe get() {
    return wireframe(module);
  }

  public static LandingFragmentModule_WireframeFactory create(LandingFragmentModule module) {
    return new LandingFragmentModule_WireframeFactory(module);
  }

  public static HealthCheckLandingWireframe wireframe(LandingFragmentModule instance) {
    // A null wireframe from the module is turned into a NullPointerException here, so the
    // presenter factory never receives null.
    return Preconditions.checkNotNullFromProvides(instance.wireframe());
  }
}
