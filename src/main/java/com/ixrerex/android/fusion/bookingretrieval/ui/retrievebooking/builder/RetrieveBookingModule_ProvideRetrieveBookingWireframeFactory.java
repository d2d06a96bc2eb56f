/*
 * Adapts RetrieveBookingModule.provideRetrieveBookingWireframe to a Provider. Both get() and the
 * static method return the wireframe that the module was constructed with.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.wireframe.RetrieveBookingWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrieveBookingModule_ProvideRetrieveBookingWireframeFactory implements Factory<RetrieveBookingWireframe> {
  private final RetrieveBookingModule module;

  public RetrieveBookingModule_ProvideRetrieveBookingWireframeFactory(
      RetrieveBookingModule module) {
    this.module = module;
  }

  @Override
  public RetrieveBookingWireframe get() {
    return provideRetrieveBookingWireframe(module);
  }

  public static RetrieveBookingModule_ProvideRetrieveBookingWireframeFactory create(
      RetrieveBookingModule module) {
    return new RetrieveBookingModule_ProvideRetrieveBookingWireframeFactory(module);
  }

  public static RetrieveBookingWireframe provideRetrieveBookingWireframe(
      RetrieveBookingModule instance) {
    // The only null check on the wireframe: a null constructor argument surfaces here as
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveBookingWireframe());
  }
}
