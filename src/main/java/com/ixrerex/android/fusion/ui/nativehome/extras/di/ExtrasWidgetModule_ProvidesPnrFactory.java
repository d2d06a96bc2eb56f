/*
 * Derives the PNR string from a TripTriple through ExtrasWidgetModule.providesPnr, fetching the
 * triple from its provider on each get().
 */
package com.ixrerex.android.fusion.ui.nativehome.extras.di;

import com.ixrerex.conciergelibrary.data.utils.TripTriple;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ExtrasWidgetModule_ProvidesPnrFactory implements Factory<String> {
  private final ExtrasWidgetModule module;

  /**
   * The component passes the same cached triple provider here and to the surname factory, so both
   * strings come from one trip.
   */
  private final Provider<TripTriple> tripleProvider;

  public ExtrasWidgetModule_ProvidesPnrFactory(ExtrasWidgetModule module,
      Provider<TripTriple> tripleProvider) {
    this.module = module;
    this.tripleProvider = tripleProvider;
  }

  @Override
  public String get() {
    return providesPnr(module, tripleProvider.get());
  }

  public static ExtrasWidgetModule_ProvidesPnrFactory create(ExtrasWidgetModule module,
      Provider<TripTriple> tripleProvider) {
    return new ExtrasWidgetModule_ProvidesPnrFactory(module, tripleProvider);
  }

  public static String providesPnr(ExtrasWidgetModule instance, TripTriple triple) {
    // A null PNR throws NullPointerException rather than reaching the view model factory.
    return Preconditions.checkNotNullFromProvides(instance.providesPnr(triple));
  }
}
