/*
 * Wraps FlightSearchByNumberModule.provideConnectivityUtils as a Factory; the component skips the
 * instance and calls the static method directly.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.builder;

import com.ixrerex.android.fusion.flightstatus.utils.ConnectivityUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightSearchByNumberModule_ProvideConnectivityUtilsFactory implements Factory<ConnectivityUtils> {
  private final FlightSearchByNumberModule module;

  public FlightSearchByNumberModule_ProvideConnectivityUtilsFactory(FlightSearchByNumberModule module) {
    this.module = module;
  }

  // Each get builds a new ConnectivityUtils; nothing is kept between calls.
  @Override
  public ConnectivityUtils get() {
    return provideConnectivityUtils(module);
  }

  public static FlightSearchByNumberModule_ProvideConnectivityUtilsFactory create(
      FlightSearchByNumberModule module) {
    return new FlightSearchByNumberModule_ProvideConnectivityUtilsFactory(module);
  }

  public static ConnectivityUtils provideConnectivityUtils(FlightSearchByNumberModule instance) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityUtils());
  }
}
