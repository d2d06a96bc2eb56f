/*
 * Adapts FlightBookingModule.provideActivity to a Factory. Each get() calls the module method
 * again and throws NullPointerException if it returns null. This factory does not cache; the
 * component wraps it so one result is reused.
 */
package com.ixrerex.android.booking.ui.flightbooking.builder;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightBookingModule_ProvideActivityFactory implements Factory<Activity> {
  private final FlightBookingModule module;

  public FlightBookingModule_ProvideActivityFactory(FlightBookingModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static FlightBookingModule_ProvideActivityFactory create(FlightBookingModule module) {
    return new FlightBookingModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(FlightBookingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
