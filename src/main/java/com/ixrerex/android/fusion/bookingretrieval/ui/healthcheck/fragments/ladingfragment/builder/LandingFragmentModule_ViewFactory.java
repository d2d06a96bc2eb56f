/*
 * Adapts LandingFragmentModule.view() into a Dagger Factory for HealthCheckLandingView. Each get()
 * calls the module again, so a component that wants one shared view has to wrap this factory, for
 * example in DoubleCheck.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.core.HealthCheckLandingView;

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
public final class LandingFragmentModule_ViewFactory implements Factory<HealthCheckLandingView> {
  private final LandingFragmentModule module;

  public LandingFragmentModule_ViewFactory(LandingFragmentModule module) {
    this.module = module;
  }

  @Override
  public HealthCheckLandingView get() {
    return view(module);
  }

  public static LandingFragmentModule_ViewFactory create(LandingFragmentModule module) {
    return new LandingFragmentModule_ViewFactory(module);
  }

  public static HealthCheckLandingView view(LandingFragmentModule instance) {
    // If the module method returns null, this throws a NullPointerException rather than returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
