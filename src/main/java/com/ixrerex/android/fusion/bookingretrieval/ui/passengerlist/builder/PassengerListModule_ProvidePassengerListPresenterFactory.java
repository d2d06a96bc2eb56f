/*
 * Adapts PassengerListModule.providePassengerListPresenter to a Factory. It holds the module and
 * the providers for the view, wireframe and analytics client, and each get resolves those
 * providers at that moment and passes the results to the module. The static
 * providePassengerListPresenter can also be called directly with ready instances, and it rejects a
 * null result from the module. Any caching comes from whoever wraps this factory, as the component
 * does with DoubleCheck.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.builder;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.core.presenter.PassengerListPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.core.view.PassengerListView;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.wireframe.PassengerListWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassengerListModule_ProvidePassengerListPresenterFactory implements Factory<PassengerListPresenter> {
  private final PassengerListModule module;

  private final Provider<PassengerListView> passengerListViewProvider;

  private final Provider<PassengerListWireframe> passengerListWireframeProvider;

  private final Provider<MttAnalyticsClient> mttAnalyticsClientProvider;

  public PassengerListModule_ProvidePassengerListPresenterFactory(PassengerListModule module,
      Provider<PassengerListView> passengerListViewProvider,
      Provider<PassengerListWireframe> passengerListWireframeProvider,
      Provider<MttAnalyticsClient> mttAnalyticsClientProvider) {
    this.module = module;
    this.passengerListViewProvider = passengerListViewProvider;
    this.passengerListWireframeProvider = passengerListWireframeProvider;
    this.mttAnalyticsClientProvider = mttAnalyticsClientProvider;
  }

  @Override
  public PassengerListPresenter get() {
    // The providers are read on every call, so an uncached provider here would supply a fresh
    // dependency each time.
    return providePassengerListPresenter(module, passengerListViewProvider.get(), passengerListWireframeProvider.get(), mttAnalyticsClientProvider.get());
  }

  public static PassengerListModule_ProvidePassengerListPresenterFactory create(
      PassengerListModule module, Provider<PassengerListView> passengerListViewProvider,
      Provider<PassengerListWireframe> passengerListWireframeProvider,
      Provider<MttAnalyticsClient> mttAnalyticsClientProvider) {
    return new PassengerListModule_ProvidePassengerListPresenterFactory(module, passengerListViewProvider, passengerListWireframeProvider, mttAnalyticsClientProvider);
  }

  public static PassengerListPresenter providePassengerListPresenter(PassengerListModule instance,
      PassengerListView passengerListView, PassengerListWireframe wireframe,
      MttAnalyticsClient analyticsClient) {
    // Throws a NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePassengerListPresenter(passengerListView, wireframe, analyticsClient));
  }
}
