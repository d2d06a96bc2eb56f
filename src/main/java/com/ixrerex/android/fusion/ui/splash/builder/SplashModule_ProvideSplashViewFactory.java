/*
 * Builds a SplashView from a context and a wireframe, asking both providers on every get and
 * delegating to the module.
 */
package com.ixrerex.android.fusion.ui.splash.builder;

import android.content.Context;

import com.ixrerex.android.fusion.ui.splash.core.view.SplashView;
import com.ixrerex.android.fusion.ui.splash.core.wireframe.SplashWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashModule_ProvideSplashViewFactory implements Factory<SplashView> {
  private final SplashModule module;

  // In the component this is the cached activity context, so the view is bound to the same
  // Activity the module was built with.
  private final Provider<Context> contextProvider;

  private final Provider<SplashWireframe> wireframeProvider;

  public SplashModule_ProvideSplashViewFactory(SplashModule module,
      Provider<Context> contextProvider, Provider<SplashWireframe> wireframeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.wireframeProvider = wireframeProvider;
  }

  @Override
  public SplashView get() {
    // The context is resolved before the wireframe. The static provideSplashView takes
    // already-resolved values, so it can be called without providers and still applies the null
    // check on the module's result.
    return provideSplashView(module, contextProvider.get(), wireframeProvider.get());
  }

  public static SplashModule_ProvideSplashViewFactory create(SplashModule module,
      Provider<Context> contextProvider, Provider<SplashWireframe> wireframeProvider) {
    return new SplashModule_ProvideSplashViewFactory(module, contextProvider, wireframeProvider);
  }

  public static SplashView provideSplashView(SplashModule instance, Context context,
      SplashWireframe wireframe) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplashView(context, wireframe));
  }
}
