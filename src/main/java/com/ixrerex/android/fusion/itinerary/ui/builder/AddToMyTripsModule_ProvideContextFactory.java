/*
 * Wraps AddToMyTripsModule.provideContext as a Factory. get() delegates to the static method,
 * which fails when the module returns null.
 */
package com.ixrerex.android.fusion.itinerary.ui.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddToMyTripsModule_ProvideContextFactory implements Factory<Context> {
  private final AddToMyTripsModule module;

  public AddToMyTripsModule_ProvideContextFactory(AddToMyTripsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AddToMyTripsModule_ProvideContextFactory create(AddToMyTripsModule module) {
    return new AddToMyTripsModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AddToMyTripsModule instance) {
    // Throws NullPointerException rather than handing out a null Context. The module returns the
    // Activity it was built with.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
