/*
 * Supplies the booking config from a CheckInModule. get delegates to the static method, which
 * calls the module and rejects a null result.
 */
package com.ixrerex.android.fusion.bookingretrieval.app.builder.modules;

import com.ixrerex.android.fusion.bookingretrieval.FlightBookingConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CheckInModule_ProvideFlightBookingConfigFactory
    implements Factory<FlightBookingConfig> {
  private final CheckInModule module;

  public CheckInModule_ProvideFlightBookingConfigFactory(CheckInModule module) {
    this.module = module;
  }

  @Override
  public FlightBookingConfig get() {
    return provideFlightBookingConfig(module);
  }

  public static CheckInModule_ProvideFlightBookingConfigFactory create(CheckInModule module) {
    return new CheckInModule_ProvideFlightBookingConfigFactory(module);
  }

  public static FlightBookingConfig provideFlightBookingConfig(CheckInModule module) {
    // A null config passed to the CheckInModule constructor is accepted there but fails here with
    // NullPointerException on the first request.
    return Preconditions.checkNotNullFromProvides(module.provideFlightBookingConfig());
  }
}
