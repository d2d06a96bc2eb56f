/*
 * Exposes AddToMyTripsModule.provideRetrieveBookingWireframe through the Factory interface so a
 * wireframe can be created on demand. The static method lets callers invoke the module without
 * creating a factory object.
 */
package com.ixrerex.android.fusion.itinerary.ui.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.wireframe.RetrieveBookingWireframe;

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
public final class AddToMyTripsModule_ProvideRetrieveBookingWireframeFactory implements Factory<RetrieveBookingWireframe> {
  private final AddToMyTripsModule module;

  public AddToMyTripsModule_ProvideRetrieveBookingWireframeFactory(AddToMyTripsModule module) {
    this.module = module;
  }

  @Override
  public RetrieveBookingWireframe get() {
    // Each call yields a new AddToMyTripsRetrieveBookingWireframe. DaggerAddToMyTripsComponent
    // wraps this factory in DoubleCheck, so the presenter and the Activity share a single
    // wireframe.
    return provideRetrieveBookingWireframe(module);
  }

  public static AddToMyTripsModule_ProvideRetrieveBookingWireframeFactory create(
      AddToMyTripsModule module) {
    return new AddToMyTripsModule_ProvideRetrieveBookingWireframeFactory(module);
  }

  public static RetrieveBookingWireframe provideRetrieveBookingWireframe(AddToMyTripsModule instance) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveBookingWireframe());
  }
}
