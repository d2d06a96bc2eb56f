/*
 * Dagger-generated factory for the wireframe binding. get delegates to the static homeWireframe,
 * which calls the module method and rejects a null result. The factory itself does not cache; the
 * component wraps it in DoubleCheck to get one wireframe per component.
 */
package com.ixrerex.android.fusion.ui.home.builder;

import com.ixrerex.android.fusion.ui.home.wireframe.HomeWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_HomeWireframeFactory implements Factory<HomeWireframe> {
  private final HomeModule module;

  public HomeModule_HomeWireframeFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeWireframe get() {
    return homeWireframe(module);
  }

  public static HomeModule_HomeWireframeFactory create(HomeModule module) {
    return new HomeModule_HomeWireframeFactory(module);
  }

  public static HomeWireframe homeWireframe(HomeModule instance) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.homeWireframe());
  }
}
