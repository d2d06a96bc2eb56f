/*
 * Factory that assembles the leg details presenter from six providers, one for each argument of
 * the module's providePresenter. get resolves the schedulers, interactor, wireframe, view, refresh
 * manager and preferences in that order and hands them to the module, which builds a
 * DefaultLegDetailsPresenter. The view is whatever the view provider yields, so the same factory
 * can produce presenters over different kinds of view. A null result from the module fails with
 * NullPointerException.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.builder.modules;

import android.content.SharedPreferences;

import com.ixrerex.conciergelibrary.screens.legdetails.core.interactor.LegDetailsInteractor;
import com.ixrerex.conciergelibrary.screens.legdetails.core.presenter.LegDetailsPresenter;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.LegDetailsView;
import com.ixrerex.conciergelibrary.screens.legdetails.wireframe.LegDetailsWireframe;
import com.ixrerex.conciergelibrary.utils.TripRefreshManager;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LegDetailsModule_ProvidePresenterFactory implements Factory<LegDetailsPresenter> {
  private final LegDetailsModule module;

  private final Provider<AndroidRxSchedulers> rxSchedulersProvider;

  private final Provider<LegDetailsInteractor> interactorProvider;

  private final Provider<LegDetailsWireframe> wireframeProvider;

  private final Provider<LegDetailsView> viewLegDetailsViewProvider;

  private final Provider<TripRefreshManager> tripRefreshManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LegDetailsModule_ProvidePresenterFactory(
      LegDetailsModule module,
      Provider<AndroidRxSchedulers> rxSchedulersProvider,
      Provider<LegDetailsInteractor> interactorProvider,
      Provider<LegDetailsWireframe> wireframeProvider,
      Provider<LegDetailsView> viewLegDetailsViewProvider,
      Provider<TripRefreshManager> tripRefreshManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.interactorProvider = interactorProvider;
    this.wireframeProvider = wireframeProvider;
    this.viewLegDetailsViewProvider = viewLegDetailsViewProvider;
    this.tripRefreshManagerProvider = tripRefreshManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LegDetailsPresenter get() {
    // The order of the get calls sets the order in which dependencies are resolved, from
    // schedulers first to preferences last, so an exception from an early provider stops the later
    // ones from being asked.
    return providePresenter(module, rxSchedulersProvider.get(), interactorProvider.get(), wireframeProvider.get(), viewLegDetailsViewProvider.get(), tripRefreshManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static LegDetailsModule_ProvidePresenterFactory create(
      LegDetailsModule module,
      Provider<AndroidRxSchedulers> rxSchedulersProvider,
      Provider<LegDetailsInteractor> interactorProvider,
      Provider<LegDetailsWireframe> wireframeProvider,
      Provider<LegDetailsView> viewLegDetailsViewProvider,
      Provider<TripRefreshManager> tripRefreshManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Builds a new factory on every call; nothing is cached here, so each instance asks its
    // providers again on every get.
    return new LegDetailsModule_ProvidePresenterFactory(module, rxSchedulersProvider, interactorProvider, wireframeProvider, viewLegDetailsViewProvider, tripRefreshManagerProvider, sharedPreferencesProvider);
  }

  public static LegDetailsPresenter providePresenter(LegDetailsModule instance,
      AndroidRxSchedulers androidRxSchedulers, LegDetailsInteractor interactor,
      LegDetailsWireframe wireframe, LegDetailsView view, TripRefreshManager tripRefreshManager,
      SharedPreferences sharedPreferences) {
    // Arguments are passed on in the module's parameter order; the module itself swaps the
    // wireframe and interactor when it calls the presenter constructor.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(androidRxSchedulers, interactor, wireframe, view, tripRefreshManager, sharedPreferences));
  }
}
