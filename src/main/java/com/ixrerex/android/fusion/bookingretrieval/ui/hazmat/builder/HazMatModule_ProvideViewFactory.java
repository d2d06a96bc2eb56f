/*
 * Wraps the module's view method as a provider for the hazmat component.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.core.view.HazMatView;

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
public final class HazMatModule_ProvideViewFactory implements Factory<HazMatView> {
  private final HazMatModule module;

  public HazMatModule_ProvideViewFactory(HazMatModule module) {
    this.module = module;
  }

  @Override
  public HazMatView get() {
    // Each call goes through the module, which builds a new view every time; the component wraps
    // this factory in DoubleCheck to keep a single view.
    return provideView(module);
  }

  public static HazMatModule_ProvideViewFactory create(HazMatModule module) {
    return new HazMatModule_ProvideViewFactory(module);
  }

  public static HazMatView provideView(HazMatModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
