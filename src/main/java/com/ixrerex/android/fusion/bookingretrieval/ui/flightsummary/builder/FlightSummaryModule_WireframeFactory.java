/*
 * Supplies a FlightSummaryWireframe to Dagger by calling FlightSummaryModule.wireframe(). Both
 * get() and the static wireframe method go through the same null check.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.wireframe.FlightSummaryWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightSummaryModule_WireframeFactory implements Factory<FlightSummaryWireframe> {
  private final FlightSummaryModule module;

  public FlightSummaryModule_WireframeFactory(FlightSummaryModule module) {
    this.module = module;
  }

  @Override
  public FlightSummaryWireframe get() {
    return wireframe(module);
  }

  public static FlightSummaryModule_WireframeFactory create(FlightSummaryModule module) {
    return new FlightSummaryModule_WireframeFactory(module);
  }

  public static FlightSummaryWireframe wireframe(FlightSummaryModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null wireframe fails
    // at injection time instead of at first navigation.
    return Preconditions.checkNotNullFromProvides(instance.wireframe());
  }
}
