/*
 * Supplies AppConnectivityManager through FlightSearchModule.provideConnectivityManager, which
 * takes no arguments. get() only forwards the stored module to the static method, which rejects
 * null.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.di;

import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FlightSearchModule_ProvideConnectivityManagerFactory implements Factory<AppConnectivityManager> {
  private final FlightSearchModule module;

  public FlightSearchModule_ProvideConnectivityManagerFactory(FlightSearchModule module) {
    this.module = module;
  }

  @Override
  public AppConnectivityManager get() {
    // With no dependencies to resolve, the module method alone decides whether each call yields a
    // new or a shared manager.
    return provideConnectivityManager(module);
  }

  public static FlightSearchModule_ProvideConnectivityManagerFactory create(
      FlightSearchModule module) {
    return new FlightSearchModule_ProvideConnectivityManagerFactory(module);
  }

  public static AppConnectivityManager provideConnectivityManager(FlightSearchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager());
  }
}
