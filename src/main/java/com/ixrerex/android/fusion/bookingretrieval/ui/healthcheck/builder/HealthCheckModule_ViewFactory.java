/*
 * Wraps HealthCheckModule.view() in a Dagger Factory so a component can request a HealthCheckView
 * through the Provider interface. Each get() calls the module again; caching is left to a wrapper
 * such as DoubleCheck.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.core.HealthCheckView;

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
public final class HealthCheckModule_ViewFactory implements Factory<HealthCheckView> {
  private final HealthCheckModule module;

  public HealthCheckModule_ViewFactory(HealthCheckModule module) {
    this.module = module;
  }

  @Override
  public HealthCheckView get() {
    return view(module);
  }

  public static HealthCheckModule_ViewFactory create(HealthCheckModule module) {
    return new HealthCheckModule_ViewFactory(module);
  }

  public static HealthCheckView view(HealthCheckModule instance) {
    // If the module method returns null, this throws a NullPointerException instead of handing
    // null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
