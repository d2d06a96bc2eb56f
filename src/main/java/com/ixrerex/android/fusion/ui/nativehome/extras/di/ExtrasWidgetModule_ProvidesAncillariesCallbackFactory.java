/*
 * Supplies the AncillariesProvider.Callback from ExtrasWidgetModule as a Factory, with no input
 * besides the module itself. Each get() calls the module method anew; any caching comes from the
 * caller wrapping this factory.
 */
package com.ixrerex.android.fusion.ui.nativehome.extras.di;

import com.evrevex.android.ancillaries.AncillariesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ExtrasWidgetModule_ProvidesAncillariesCallbackFactory implements Factory<AncillariesProvider.Callback> {
  private final ExtrasWidgetModule module;

  public ExtrasWidgetModule_ProvidesAncillariesCallbackFactory(ExtrasWidgetModule module) {
    this.module = module;
  }

  @Override
  public AncillariesProvider.Callback get() {
    return providesAncillariesCallback(module);
  }

  public static ExtrasWidgetModule_ProvidesAncillariesCallbackFactory create(
      ExtrasWidgetModule module) {
    return new ExtrasWidgetModule_ProvidesAncillariesCallbackFactory(module);
  }

  public static AncillariesProvider.Callback providesAncillariesCallback(
      ExtrasWidgetModule instance) {
    // A null return from the module throws NullPointerException here instead of being passed on to
    // the use cases.
    return Preconditions.checkNotNullFromProvides(instance.providesAncillariesCallback());
  }
}
