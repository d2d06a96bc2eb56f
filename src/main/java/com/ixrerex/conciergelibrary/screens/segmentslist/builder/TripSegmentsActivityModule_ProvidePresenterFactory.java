/*
 * Creates the TripSegmentsPresenter by passing eight dependencies to the module's
 * providePresenter: view, wireframe, interactor, Rx schedulers, itinerary config,
 * TripRefreshManager, SharedPreferences and ManageBookingHelper. The constructor only stores the
 * module and the eight providers. get() resolves each provider once per request, then calls the
 * module and rejects null. ManageBookingHelper is itself built from a view, wireframe, interactor
 * and schedulers, so whether the presenter and its helper see the same instances depends on how
 * those bindings are scoped, for example with TripSegmentsActivityScope. Nothing in this factory
 * enforces that.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.builder;

import android.content.SharedPreferences;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.interactor.TripSegmentsWireframe;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.presenter.TripSegmentsPresenter;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.TripSegmentsView;
import com.ixrerex.conciergelibrary.screens.segmentslist.wireframe.TripSegmentsInteractor;
import com.ixrerex.conciergelibrary.utils.ManageBookingHelper;
import com.ixrerex.conciergelibrary.utils.TripRefreshManager;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TripSegmentsActivityModule_ProvidePresenterFactory implements Factory<TripSegmentsPresenter> {
  /**
   * Module instance whose providePresenter does the actual construction. This factory adds only
   * provider resolution and the null check.
   */
  private final TripSegmentsActivityModule module;

  private final Provider<TripSegmentsView> viewProvider;

  private final Provider<TripSegmentsWireframe> wireframeProvider;

  private final Provider<TripSegmentsInteractor> interactorProvider;

  private final Provider<AndroidRxSchedulers> androidRxSchedulersProvider;

  private final Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider;

  private final Provider<TripRefreshManager> tripRefreshManagerProvider;

  /**
   * The module also offers provideSharedPreferences for this type. Which binding feeds this
   * provider is decided by the component, not here.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ManageBookingHelper> manageBookingHelperProvider;

  public TripSegmentsActivityModule_ProvidePresenterFactory(TripSegmentsActivityModule module,
      Provider<TripSegmentsView> viewProvider, Provider<TripSegmentsWireframe> wireframeProvider,
      Provider<TripSegmentsInteractor> interactorProvider,
      Provider<AndroidRxSchedulers> androidRxSchedulersProvider,
      Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider,
      Provider<TripRefreshManager> tripRefreshManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ManageBookingHelper> manageBookingHelperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.wireframeProvider = wireframeProvider;
    this.interactorProvider = interactorProvider;
    this.androidRxSchedulersProvider = androidRxSchedulersProvider;
    this.conciergeItineraryConfigProvider = conciergeItineraryConfigProvider;
    this.tripRefreshManagerProvider = tripRefreshManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.manageBookingHelperProvider = manageBookingHelperProvider;
  }

  @Override
  public TripSegmentsPresenter get() {
    // Providers run left to right, from view to ManageBookingHelper, and all eight are resolved
    // before the module method is entered. An exception in any provider means providePresenter is
    // never called.
    return providePresenter(module, viewProvider.get(), wireframeProvider.get(), interactorProvider.get(), androidRxSchedulersProvider.get(), conciergeItineraryConfigProvider.get(), tripRefreshManagerProvider.get(), sharedPreferencesProvider.get(), manageBookingHelperProvider.get());
  }

  /**
   * Builds a factory that stores providers only; no dependency is resolved until get() is called
   * on it.
   */
  public static TripSegmentsActivityModule_ProvidePresenterFactory create(
      TripSegmentsActivityModule module, Provider<TripSegmentsView> viewProvider,
      Provider<TripSegmentsWireframe> wireframeProvider,
      Provider<TripSegmentsInteractor> interactorProvider,
      Provider<AndroidRxSchedulers> androidRxSchedulersProvider,
      Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider,
      Provider<TripRefreshManager> tripRefreshManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ManageBookingHelper> manageBookingHelperProvider) {
    return new TripSegmentsActivityModule_ProvidePresenterFactory(module, viewProvider, wireframeProvider, interactorProvider, androidRxSchedulersProvider, conciergeItineraryConfigProvider, tripRefreshManagerProvider, sharedPreferencesProvider, manageBookingHelperProvider);
  }

  public static TripSegmentsPresenter providePresenter(TripSegmentsActivityModule instance,
      TripSegmentsView view, TripSegmentsWireframe wireframe, TripSegmentsInteractor interactor,
      AndroidRxSchedulers androidRxSchedulers,
      ConciergeItineraryConfig conciergeItineraryConfig,
      TripRefreshManager tripRefreshManager, SharedPreferences sharedPreferences,
      ManageBookingHelper manageBookingHelper) {
    // A null presenter from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, wireframe, interactor, androidRxSchedulers, conciergeItineraryConfig, tripRefreshManager, sharedPreferences, manageBookingHelper));
  }
}
