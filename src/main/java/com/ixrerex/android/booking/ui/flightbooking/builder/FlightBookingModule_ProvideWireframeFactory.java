/*
 * Dagger factory that supplies a FlightBookingWireframe by calling provideWireframe on the held
 * FlightBookingModule each time get is invoked, with no caching here. A null result from the
 * module method makes checkNotNullFromProvides throw instead of injecting null.
 */
package com.ixrerex.android.booking.ui.flightbooking.builder;

import com.ixrerex.android.booking.ui.flightbooking.wireframe.FlightBookingWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FlightBookingModule_ProvideWireframeFactory implements Factory<FlightBookingWireframe> {
  private final FlightBookingModule module;

  public FlightBookingModule_ProvideWireframeFactory(FlightBookingModule module) {
    this.module = module;
  }

  @Override
  public FlightBookingWireframe get() {
    return provideWireframe(module);
  }

  public static FlightBookingModule_ProvideWireframeFactory create(FlightBookingModule module) {
    return new FlightBookingModule_ProvideWireframeFactory(module);
  }

  public static FlightBookingWireframe provideWireframe(FlightBookingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWireframe());
  }
}
