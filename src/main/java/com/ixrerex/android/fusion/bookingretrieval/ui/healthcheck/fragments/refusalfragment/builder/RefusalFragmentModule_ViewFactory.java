/*
 * Supplies the refusal view by delegating to the module's view() method, with no caching of its
 * own; each get() calls the module again.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.core.HealthCheckRefusalView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RefusalFragmentModule_ViewFactory implements Factory<HealthCheckRefusalView> {
  private final RefusalFragmentModule module;

  public RefusalFragmentModule_ViewFactory(RefusalFragmentModule module) {
    this.module = module;
  }

  @Override
  public HealthCheckRefusalView get() {
    return view(module);
  }

  public static RefusalFragmentModule_ViewFactory create(RefusalFragmentModule module) {
    return new RefusalFragmentModule_ViewFactory(module);
  }

  public static HealthCheckRefusalView view(RefusalFragmentModule instance) {
    // A null from the module's view() is turned into a NullPointerException here instead of being
    // injected into the fragment or handed to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
