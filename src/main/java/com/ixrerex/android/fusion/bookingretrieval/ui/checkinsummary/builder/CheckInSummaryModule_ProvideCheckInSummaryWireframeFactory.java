/*
 * Wraps the module's wireframe provider method as a Dagger Factory; get and the static method both
 * call it and reject a null result with a NullPointerException.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.wireframe.CheckInSummaryWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckInSummaryModule_ProvideCheckInSummaryWireframeFactory implements Factory<CheckInSummaryWireframe> {
  private final CheckInSummaryModule module;

  public CheckInSummaryModule_ProvideCheckInSummaryWireframeFactory(CheckInSummaryModule module) {
    this.module = module;
  }

  @Override
  public CheckInSummaryWireframe get() {
    // Each get builds a new DefaultCheckInSummaryWireframe through the module; the component's
    // DoubleCheck wrapper is what keeps one per component.
    return provideCheckInSummaryWireframe(module);
  }

  public static CheckInSummaryModule_ProvideCheckInSummaryWireframeFactory create(
      CheckInSummaryModule module) {
    return new CheckInSummaryModule_ProvideCheckInSummaryWireframeFactory(module);
  }

  public static CheckInSummaryWireframe provideCheckInSummaryWireframe(CheckInSummaryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckInSummaryWireframe());
  }
}
