/*
 * Supplies the FlightCardHelper from FlightCardWidgetModule's providesFlightCardDHelper. The
 * flight card component caches it with DoubleCheck, so one helper serves every fragment that
 * component injects.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightcard.di;

import com.ixrerex.android.fusion.ui.nativehome.flightcard.utils.FlightCardHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FlightCardWidgetModule_ProvidesFlightCardDHelperFactory implements Factory<FlightCardHelper> {
  private final FlightCardWidgetModule module;

  public FlightCardWidgetModule_ProvidesFlightCardDHelperFactory(FlightCardWidgetModule module) {
    this.module = module;
  }

  @Override
  public FlightCardHelper get() {
    return providesFlightCardDHelper(module);
  }

  public static FlightCardWidgetModule_ProvidesFlightCardDHelperFactory create(
      FlightCardWidgetModule module) {
    return new FlightCardWidgetModule_ProvidesFlightCardDHelperFactory(module);
  }

  /**
   * Calls the module on every call and throws a NullPointerException if it returns null.
   */
  public static FlightCardHelper providesFlightCardDHelper(FlightCardWidgetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFlightCardDHelper());
  }
}
