/*
 * Dagger members injector for FlightStatusSearchByNumberFragment. It holds a provider for the
 * presenter and, on each injectMembers call, writes a presenter from that provider into the
 * fragment's field. The static create and inject methods let the component inject either through
 * an instance or directly with a ready presenter.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber;

import com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.core.FlightStatusSearchByNumberPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlightStatusSearchByNumberFragment_MembersInjector implements MembersInjector<FlightStatusSearchByNumberFragment> {
  private final Provider<FlightStatusSearchByNumberPresenter> flightStatusSearchByNumberPresenterProvider;

  public FlightStatusSearchByNumberFragment_MembersInjector(
      Provider<FlightStatusSearchByNumberPresenter> flightStatusSearchByNumberPresenterProvider) {
    this.flightStatusSearchByNumberPresenterProvider = flightStatusSearchByNumberPresenterProvider;
  }

  public static MembersInjector<FlightStatusSearchByNumberFragment> create(
      Provider<FlightStatusSearchByNumberPresenter> flightStatusSearchByNumberPresenterProvider) {
    return new FlightStatusSearchByNumberFragment_MembersInjector(flightStatusSearchByNumberPresenterProvider);
  }

  @Override
  public void injectMembers(FlightStatusSearchByNumberFragment instance) {
    // The provider is queried on every call, so each injection takes whatever instance the
    // provider's scoping yields.
    injectFlightStatusSearchByNumberPresenter(instance, flightStatusSearchByNumberPresenterProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.FlightStatusSearchByNumberFragment.flightStatusSearchByNumberPresenter")
  public static void injectFlightStatusSearchByNumberPresenter(
      FlightStatusSearchByNumberFragment instance,
      FlightStatusSearchByNumberPresenter flightStatusSearchByNumberPresenter) {
    // The assignment compiles because the field is package-private and this class is in the same
    // package; making the field private would break it.
    instance.flightStatusSearchByNumberPresenter = flightStatusSearchByNumberPresenter;
  }
}
