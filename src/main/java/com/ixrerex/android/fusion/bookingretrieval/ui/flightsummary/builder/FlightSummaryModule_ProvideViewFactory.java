/*
 * Supplies a FlightSummaryView to Dagger by calling FlightSummaryModule.provideView(). Both get()
 * and the static provideView go through the same null check.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.view.FlightSummaryView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightSummaryModule_ProvideViewFactory implements Factory<FlightSummaryView> {
  private final FlightSummaryModule module;

  public FlightSummaryModule_ProvideViewFactory(FlightSummaryModule module) {
    this.module = module;
  }

  @Override
  public FlightSummaryView get() {
    return provideView(module);
  }

  public static FlightSummaryModule_ProvideViewFactory create(FlightSummaryModule module) {
    return new FlightSummaryModule_ProvideViewFactory(module);
  }

  public static FlightSummaryView provideView(FlightSummaryModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null view fails at
    // injection time instead of surfacing later in the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
