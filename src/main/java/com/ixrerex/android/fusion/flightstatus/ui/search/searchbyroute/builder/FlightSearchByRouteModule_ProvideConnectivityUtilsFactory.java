/*
 * Wraps the module's connectivity utils method as a factory; get() and the static method each
 * build a new ConnectivityUtils from the fragment's context on every call.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.builder;

import com.ixrerex.android.fusion.flightstatus.utils.ConnectivityUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FlightSearchByRouteModule_ProvideConnectivityUtilsFactory implements Factory<ConnectivityUtils> {
  private final FlightSearchByRouteModule module;

  public FlightSearchByRouteModule_ProvideConnectivityUtilsFactory(FlightSearchByRouteModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityUtils get() {
    return provideConnectivityUtils(module);
  }

  public static FlightSearchByRouteModule_ProvideConnectivityUtilsFactory create(
      FlightSearchByRouteModule module) {
    return new FlightSearchByRouteModule_ProvideConnectivityUtilsFactory(module);
  }

  public static ConnectivityUtils provideConnectivityUtils(FlightSearchByRouteModule instance) {
    // Fails if the module's fragment is not attached, because the module calls requireContext(); a
    // null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityUtils());
  }
}
