/*
 * Wraps the module's view provider method as a Dagger Factory; get and the static method both call
 * it and reject a null result with a NullPointerException.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.core.view.CheckInSummaryView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckInSummaryModule_ProvideCheckInSummaryViewFactory implements Factory<CheckInSummaryView> {
  private final CheckInSummaryModule module;

  public CheckInSummaryModule_ProvideCheckInSummaryViewFactory(CheckInSummaryModule module) {
    this.module = module;
  }

  @Override
  public CheckInSummaryView get() {
    // No caching happens here: each get calls the module, which builds a new
    // DefaultCheckInSummaryView, so single-instance behaviour comes only from the component's
    // DoubleCheck wrapper.
    return provideCheckInSummaryView(module);
  }

  public static CheckInSummaryModule_ProvideCheckInSummaryViewFactory create(
      CheckInSummaryModule module) {
    return new CheckInSummaryModule_ProvideCheckInSummaryViewFactory(module);
  }

  public static CheckInSummaryView provideCheckInSummaryView(CheckInSummaryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckInSummaryView());
  }
}
