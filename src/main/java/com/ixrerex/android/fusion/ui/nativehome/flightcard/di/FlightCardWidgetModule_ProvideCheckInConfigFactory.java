/*
 * Supplies the CheckInConfig returned by FlightCardWidgetModule's provideCheckInConfig and needs
 * nothing besides the module.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightcard.di;

import com.ixrerex.conciergelibrary.runtimeconfig.CheckInConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FlightCardWidgetModule_ProvideCheckInConfigFactory implements Factory<CheckInConfig> {
  private final FlightCardWidgetModule module;

  public FlightCardWidgetModule_ProvideCheckInConfigFactory(FlightCardWidgetModule module) {
    this.module = module;
  }

  @Override
  public CheckInConfig get() {
    return provideCheckInConfig(module);
  }

  public static FlightCardWidgetModule_ProvideCheckInConfigFactory create(
      FlightCardWidgetModule module) {
    return new FlightCardWidgetModule_ProvideCheckInConfigFactory(module);
  }

  /**
   * Calls the module again on every request and throws a NullPointerException if it returns null,
   * so the module method must never return null.
   */
  public static CheckInConfig provideCheckInConfig(FlightCardWidgetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckInConfig());
  }
}
