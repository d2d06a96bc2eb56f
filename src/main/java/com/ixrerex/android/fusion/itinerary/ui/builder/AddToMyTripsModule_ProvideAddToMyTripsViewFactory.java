/*
 * Adapts AddToMyTripsModule.provideAddToMyTripsView to Dagger's Factory interface. Each get() asks
 * the held module for a new view and rejects a null result.
 */
package com.ixrerex.android.fusion.itinerary.ui.builder;

import com.ixrerex.android.fusion.itinerary.ui.core.view.AddToMyTripsView;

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
public final class AddToMyTripsModule_ProvideAddToMyTripsViewFactory implements Factory<AddToMyTripsView> {
  private final AddToMyTripsModule module;

  public AddToMyTripsModule_ProvideAddToMyTripsViewFactory(AddToMyTripsModule module) {
    this.module = module;
  }

  @Override
  public AddToMyTripsView get() {
    return provideAddToMyTripsView(module);
  }

  public static AddToMyTripsModule_ProvideAddToMyTripsViewFactory create(AddToMyTripsModule module) {
    return new AddToMyTripsModule_ProvideAddToMyTripsViewFactory(module);
  }

  public static AddToMyTripsView provideAddToMyTripsView(AddToMyTripsModule instance) {
    // Throws NullPointerException if the module returns null, since this binding is not nullable.
    // Caching the view as a single instance is left to the DoubleCheck wrapper in
    // DaggerAddToMyTripsComponent.
    return Preconditions.checkNotNullFromProvides(instance.provideAddToMyTripsView());
  }
}
