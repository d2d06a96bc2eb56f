/*
 * Derives the surname string from a TripTriple through ExtrasWidgetModule.providesSurname, reading
 * the triple provider anew on each get().
 */
package com.ixrerex.android.fusion.ui.nativehome.extras.di;

import com.ixrerex.conciergelibrary.data.utils.TripTriple;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ExtrasWidgetModule_ProvidesSurnameFactory implements Factory<String> {
  private final ExtrasWidgetModule module;

  private final Provider<TripTriple> tripleProvider;

  public ExtrasWidgetModule_ProvidesSurnameFactory(ExtrasWidgetModule module,
      Provider<TripTriple> tripleProvider) {
    this.module = module;
    this.tripleProvider = tripleProvider;
  }

  @Override
  public String get() {
    // With the component's cached triple provider, this factory and the PNR factory read the same
    // trip, so surname and PNR stay consistent.
    return providesSurname(module, tripleProvider.get());
  }

  public static ExtrasWidgetModule_ProvidesSurnameFactory create(ExtrasWidgetModule module,
      Provider<TripTriple> tripleProvider) {
    return new ExtrasWidgetModule_ProvidesSurnameFactory(module, tripleProvider);
  }

  public static String providesSurname(ExtrasWidgetModule instance, TripTriple triple) {
    // A null surname throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSurname(triple));
  }
}
