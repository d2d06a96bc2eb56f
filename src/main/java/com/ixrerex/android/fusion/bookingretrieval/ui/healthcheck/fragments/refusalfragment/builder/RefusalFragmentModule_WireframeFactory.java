/*
 * Supplies the refusal wireframe by delegating to the module's wireframe() method. It keeps only
 * the module reference and calls it anew on every get(), leaving any reuse to a caching wrapper.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.wireframe.HealthCheckRefusalWireframe;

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
public final class RefusalFragmentModule_WireframeFactory implements Factory<HealthCheckRefusalWireframe> {
  private final RefusalFragmentModule module;

  public RefusalFragmentModule_WireframeFactory(RefusalFragmentModule module) {
    this.module = module;
  }

  @Override
  public HealthCheckRefusalWireframe get() {
    return wireframe(module);
  }

  public static RefusalFragmentModule_WireframeFactory create(RefusalFragmentModule module) {
    return new RefusalFragmentModule_WireframeFactory(module);
  }

  public static HealthCheckRefusalWireframe wireframe(RefusalFragmentModule instance) {
    // Fails with NullPointerException when the module's wireframe() returns null, so the presenter
    // factory never receives a null wireframe.
    return Preconditions.checkNotNullFromProvides(instance.wireframe());
  }
}
