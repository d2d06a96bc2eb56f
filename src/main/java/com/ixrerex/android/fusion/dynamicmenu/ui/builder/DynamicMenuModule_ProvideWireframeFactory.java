/*
 * Adapts DynamicMenuModule.provideWireframe to a Provider for the wireframe: get calls the static
 * helper, which asks the module for a wireframe and rejects null with NullPointerException.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui.builder;

import com.ixrerex.android.fusion.dynamicmenu.ui.wireframe.DynamicMenuWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicMenuModule_ProvideWireframeFactory implements Factory<DynamicMenuWireframe> {
  private final DynamicMenuModule module;

  public DynamicMenuModule_ProvideWireframeFactory(DynamicMenuModule module) {
    this.module = module;
  }

  @Override
  public DynamicMenuWireframe get() {
    return provideWireframe(module);
  }

  public static DynamicMenuModule_ProvideWireframeFactory create(DynamicMenuModule module) {
    return new DynamicMenuModule_ProvideWireframeFactory(module);
  }

  // Each call builds a new wireframe from the module's activity and AJAX flag, and any caching is
  // left to the caller.
  public static DynamicMenuWireframe provideWireframe(DynamicMenuModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWireframe());
  }
}
