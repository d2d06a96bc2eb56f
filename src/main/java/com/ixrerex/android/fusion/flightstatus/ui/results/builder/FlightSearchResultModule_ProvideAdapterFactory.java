/*
 * Exposes FlightSearchResultModule.provideAdapter as a Factory. get() and the static
 * provideAdapter both call the module's method and pass the result through a null check that
 * throws NullPointerException on null. Because the module method constructs a new adapter, every
 * get() returns a distinct instance. create() only wraps the module.
 */
package com.ixrerex.android.fusion.flightstatus.ui.results.builder;

import com.ixrerex.android.fusion.flightstatus.ui.results.list.FlightSearchResultsAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightSearchResultModule_ProvideAdapterFactory implements Factory<FlightSearchResultsAdapter> {
  private final FlightSearchResultModule module;

  public FlightSearchResultModule_ProvideAdapterFactory(FlightSearchResultModule module) {
    this.module = module;
  }

  @Override
  public FlightSearchResultsAdapter get() {
    return provideAdapter(module);
  }

  public static FlightSearchResultModule_ProvideAdapterFactory create(
      FlightSearchResultModule module) {
    return new FlightSearchResultModule_ProvideAdapterFactory(module);
  }

  public static FlightSearchResultsAdapter provideAdapter(FlightSearchResultModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
