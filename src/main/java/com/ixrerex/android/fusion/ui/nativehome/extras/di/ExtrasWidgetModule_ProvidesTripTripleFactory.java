/*
 * Supplies the TripTriple that ExtrasWidgetModule provides: get() delegates to the static
 * providesTripTriple, which calls the module and turns a null result into a NullPointerException.
 */
package com.ixrerex.android.fusion.ui.nativehome.extras.di;

import com.ixrerex.conciergelibrary.data.utils.TripTriple;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ExtrasWidgetModule_ProvidesTripTripleFactory implements Factory<TripTriple> {
  private final ExtrasWidgetModule module;

  public ExtrasWidgetModule_ProvidesTripTripleFactory(ExtrasWidgetModule module) {
    this.module = module;
  }

  @Override
  public TripTriple get() {
    return providesTripTriple(module);
  }

  public static ExtrasWidgetModule_ProvidesTripTripleFactory create(ExtrasWidgetModule module) {
    return new ExtrasWidgetModule_ProvidesTripTripleFactory(module);
  }

  /**
   * Static, so a component can call the module without a factory instance; nothing is cached, and
   * each call runs the module method again.
   */
  public static TripTriple providesTripTriple(ExtrasWidgetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTripTriple());
  }
}
