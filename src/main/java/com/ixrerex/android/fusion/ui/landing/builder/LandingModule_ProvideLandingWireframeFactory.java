/*
 * Exposes LandingModule.provideLandingWireframe as a Factory with no provider inputs. Each get()
 * asks the module for a new wireframe around its activity and throws NullPointerException on a
 * null result. Reuse across requests comes only from the component's DoubleCheck wrapper.
 */
package com.ixrerex.android.fusion.ui.landing.builder;

import com.ixrerex.android.fusion.ui.landing.core.wireframe.LandingWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LandingModule_ProvideLandingWireframeFactory implements Factory<LandingWireframe> {
  private final LandingModule module;

  public LandingModule_ProvideLandingWireframeFactory(LandingModule module) {
    this.module = module;
  }

  @Override
  public LandingWireframe get() {
    return provideLandingWireframe(module);
  }

  public static LandingModule_ProvideLandingWireframeFactory create(LandingModule module) {
    return new LandingModule_ProvideLandingWireframeFactory(module);
  }

  public static LandingWireframe provideLandingWireframe(LandingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLandingWireframe());
  }
}
