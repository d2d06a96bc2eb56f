/*
 * Exposes FlightSearchResultModule.providePresenter as a Factory. get() and the static
 * providePresenter both call the module's method and pass the result through a null check that
 * throws NullPointerException on null. Because the module method constructs a new presenter, every
 * get() returns a distinct instance. create() only wraps the module.
 */
package com.ixrerex.android.fusion.flightstatus.ui.results.builder;

import com.ixrerex.android.fusion.flightstatus.ui.results.presenter.FlightSearchResultsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightSearchResultModule_ProvidePresenterFactory implements Factory<FlightSearchResultsPresenter> {
  private final FlightSearchResultModule module;

  public FlightSearchResultModule_ProvidePresenterFactory(FlightSearchResultModule module) {
    this.module = module;
  }

  @Override
  public FlightSearchResultsPresenter get() {
    return providePresenter(module);
  }

  public static FlightSearchResultModule_ProvidePresenterFactory create(
      FlightSearchResultModule module) {
    return new FlightSearchResultModule_ProvidePresenterFactory(module);
  }

  public static FlightSearchResultsPresenter providePresenter(FlightSearchResultModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
