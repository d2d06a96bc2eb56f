/*
 * Obtains DefaultThreeDSOneWireframe from the module alone, with no other dependencies. Every
 * get() calls the module again, and the component keeps the first result through DoubleCheck.
 */
package com.evrevex.android.payment.ui.psdtwo.threedsone.builder;

import com.evrevex.android.payment.ui.psdtwo.threedsone.wireframe.DefaultThreeDSOneWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ThreeDSOneModule_ProvideWireframeFactory implements Factory<DefaultThreeDSOneWireframe> {
  private final ThreeDSOneModule module;

  public ThreeDSOneModule_ProvideWireframeFactory(ThreeDSOneModule module) {
    this.module = module;
  }

  @Override
  public DefaultThreeDSOneWireframe get() {
    return provideWireframe(module);
  }

  public static ThreeDSOneModule_ProvideWireframeFactory create(ThreeDSOneModule module) {
    return new ThreeDSOneModule_ProvideWireframeFactory(module);
  }

  // A null wireframe from the module becomes a NullPointerException here instead of reaching the
  // presenter.
  public static DefaultThreeDSOneWireframe provideWireframe(ThreeDSOneModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWireframe());
  }
}
