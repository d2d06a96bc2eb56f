/*
 * Asks the module for a new SplashWireframe on each get and throws NullPointerException if it
 * returns null.
 */
package com.ixrerex.android.fusion.ui.splash.builder;

import com.ixrerex.android.fusion.ui.splash.core.wireframe.SplashWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashModule_ProvideWireframeFactory implements Factory<SplashWireframe> {
  private final SplashModule module;

  public SplashModule_ProvideWireframeFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashWireframe get() {
    // The view and presenter share one wireframe only because the component wraps this factory
    // with DoubleCheck. On its own, two get calls produce two distinct wireframes.
    return provideWireframe(module);
  }

  public static SplashModule_ProvideWireframeFactory create(SplashModule module) {
    return new SplashModule_ProvideWireframeFactory(module);
  }

  public static SplashWireframe provideWireframe(SplashModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWireframe());
  }
}
