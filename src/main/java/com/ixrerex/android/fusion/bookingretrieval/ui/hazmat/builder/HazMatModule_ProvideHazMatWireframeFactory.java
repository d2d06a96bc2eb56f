/*
 * Hands out the wireframe held by the given module, wrapped as a provider for the hazmat
 * component.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.wireframe.HazMatWireframe;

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
public final class HazMatModule_ProvideHazMatWireframeFactory implements Factory<HazMatWireframe> {
  private final HazMatModule module;

  public HazMatModule_ProvideHazMatWireframeFactory(HazMatModule module) {
    this.module = module;
  }

  @Override
  public HazMatWireframe get() {
    // Each call asks the module again, and the module returns its stored wireframe, so every call
    // yields the same object.
    return provideHazMatWireframe(module);
  }

  public static HazMatModule_ProvideHazMatWireframeFactory create(HazMatModule module) {
    return new HazMatModule_ProvideHazMatWireframeFactory(module);
  }

  public static HazMatWireframe provideHazMatWireframe(HazMatModule instance) {
    // A null wireframe from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHazMatWireframe());
  }
}
