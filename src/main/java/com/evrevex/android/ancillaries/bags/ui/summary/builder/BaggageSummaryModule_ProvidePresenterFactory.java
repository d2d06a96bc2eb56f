/*
 * Dagger factory for the summary presenter. It keeps the module and six providers, one for each
 * presenter dependency. Each get resolves all six in the order the module method lists them, then
 * passes them to providePresenter, which calls the module and rejects a null result. The providers
 * are read again on every call, so each presenter gets whatever they return at that moment, which
 * may be new instances.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.builder;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.evrevex.android.ancillaries.bags.ui.summary.core.interactor.BagsSummaryInteractor;
import com.evrevex.android.ancillaries.bags.ui.summary.core.presenter.BagsSummaryPresenter;
import com.evrevex.android.ancillaries.bags.ui.summary.core.view.BagsSummaryView;
import com.evrevex.android.ancillaries.bags.ui.summary.wireframe.BagsSummaryWireframe;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BaggageSummaryModule_ProvidePresenterFactory
    implements Factory<BagsSummaryPresenter> {
  private final BaggageSummaryModule module;

  private final Provider<BagsSummaryWireframe> wireframeProvider;

  private final Provider<BagsSummaryInteractor> interactorProvider;

  private final Provider<BagsSummaryView> viewProvider;

  private final Provider<MttAnalyticsClient> analyticsClientProvider;

  private final Provider<AndroidRxSchedulers> androidSchedulersProvider;

  private final Provider<Gson> gsonProvider;

  public BaggageSummaryModule_ProvidePresenterFactory(
      BaggageSummaryModule module,
      Provider<BagsSummaryWireframe> wireframeProvider,
      Provider<BagsSummaryInteractor> interactorProvider,
      Provider<BagsSummaryView> viewProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider,
      Provider<AndroidRxSchedulers> androidSchedulersProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.wireframeProvider = wireframeProvider;
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.analyticsClientProvider = analyticsClientProvider;
    this.androidSchedulersProvider = androidSchedulersProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BagsSummaryPresenter get() {
    // Dependencies are resolved here and not in the constructor, so none of them is created until
    // a presenter is actually requested.
    return providePresenter(
        module,
        wireframeProvider.get(),
        interactorProvider.get(),
        viewProvider.get(),
        analyticsClientProvider.get(),
        androidSchedulersProvider.get(),
        gsonProvider.get());
  }

  /**
   * create has the same arguments as the constructor, so a component can build the factory from
   * its providers in one call.
   */
  public static BaggageSummaryModule_ProvidePresenterFactory create(
      BaggageSummaryModule module,
      Provider<BagsSummaryWireframe> wireframeProvider,
      Provider<BagsSummaryInteractor> interactorProvider,
      Provider<BagsSummaryView> viewProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider,
      Provider<AndroidRxSchedulers> androidSchedulersProvider,
      Provider<Gson> gsonProvider) {
    return new BaggageSummaryModule_ProvidePresenterFactory(
        module,
        wireframeProvider,
        interactorProvider,
        viewProvider,
        analyticsClientProvider,
        androidSchedulersProvider,
        gsonProvider);
  }

  /**
   * Static path for a caller that already holds every dependency; no providers are consulted.
   */
  public static BagsSummaryPresenter providePresenter(
      BaggageSummaryModule module,
      BagsSummaryWireframe wireframe,
      BagsSummaryInteractor interactor,
      BagsSummaryView view,
      MttAnalyticsClient analyticsClient,
      AndroidRxSchedulers schedulers,
      Gson gson) {
    // Throws a NullPointerException if the module method returns null, since the binding is not
    // declared nullable.
    return Preconditions.checkNotNullFromProvides(
        module.providePresenter(wireframe, interactor, view, analyticsClient, schedulers, gson));
  }
}
