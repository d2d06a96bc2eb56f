/*
 * Wraps GDPRModule.providesWireframe as a Factory; the method needs no other bindings. Each get
 * calls the module and throws NullPointerException if it returns null. create and the static
 * providesWireframe follow the same pattern as the other module factories.
 */
package com.ixrerex.android.fusion.ui.gdpr.builder;

import com.ixrerex.android.fusion.ui.gdpr.wireframe.GDPRWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GDPRModule_ProvidesWireframeFactory implements Factory<GDPRWireframe> {
  private final GDPRModule module;

  public GDPRModule_ProvidesWireframeFactory(GDPRModule module) {
    this.module = module;
  }

  @Override
  public GDPRWireframe get() {
    return providesWireframe(module);
  }

  public static GDPRModule_ProvidesWireframeFactory create(GDPRModule module) {
    return new GDPRModule_ProvidesWireframeFactory(module);
  }

  public static GDPRWireframe providesWireframe(GDPRModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesWireframe());
  }
}
