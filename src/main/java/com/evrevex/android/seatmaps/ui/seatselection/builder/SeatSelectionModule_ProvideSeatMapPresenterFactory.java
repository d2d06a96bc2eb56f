/*
 * Creates the SeatSelectionPresenter by passing five collaborators to the module's
 * provideSeatMapPresenter: the wireframe, interactor, view, analytics client and Android
 * schedulers. The constructor only stores the providers, and nothing is resolved until get(),
 * which pulls each provider in parameter order and hands the results to the static method. A null
 * presenter from the module throws NullPointerException. The presenter is shared only because the
 * component wraps this factory in DoubleCheck.
 */
package com.evrevex.android.seatmaps.ui.seatselection.builder;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.evrevex.android.seatmaps.ui.seatselection.core.interactor.SeatSelectionInteractor;
import com.evrevex.android.seatmaps.ui.seatselection.core.presenter.SeatSelectionPresenter;
import com.evrevex.android.seatmaps.ui.seatselection.core.view.SeatSelectionView;
import com.evrevex.android.seatmaps.ui.seatselection.wireframe.SeatSelectionWireframe;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatSelectionModule_ProvideSeatMapPresenterFactory implements Factory<SeatSelectionPresenter> {
  private final SeatSelectionModule module;

  private final Provider<SeatSelectionWireframe> wireframeProvider;

  private final Provider<SeatSelectionInteractor> interactorProvider;

  // In the component this is the same cached provider used for field injection, which is why the
  // presenter and the activity hold one view object.
  private final Provider<SeatSelectionView> viewProvider;

  private final Provider<MttAnalyticsClient> analyticsClientProvider;

  private final Provider<AndroidRxSchedulers> androidSchedulersProvider;

  public SeatSelectionModule_ProvideSeatMapPresenterFactory(SeatSelectionModule module,
      Provider<SeatSelectionWireframe> wireframeProvider,
      Provider<SeatSelectionInteractor> interactorProvider,
      Provider<SeatSelectionView> viewProvider, Provider<MttAnalyticsClient> analyticsClientProvider,
      Provider<AndroidRxSchedulers> androidSchedulersProvider) {
    this.module = module;
    this.wireframeProvider = wireframeProvider;
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.analyticsClientProvider = analyticsClientProvider;
    this.androidSchedulersProvider = androidSchedulersProvider;
  }

  @Override
  public SeatSelectionPresenter get() {
    // Resolution runs wireframe, interactor, view, analytics client, schedulers. With the
    // component's providers, the first get() here builds any of the wireframe, interactor and view
    // that do not yet exist, and later calls reuse them.
    return provideSeatMapPresenter(module, wireframeProvider.get(), interactorProvider.get(), viewProvider.get(), analyticsClientProvider.get(), androidSchedulersProvider.get());
  }

  public static SeatSelectionModule_ProvideSeatMapPresenterFactory create(
      SeatSelectionModule module, Provider<SeatSelectionWireframe> wireframeProvider,
      Provider<SeatSelectionInteractor> interactorProvider,
      Provider<SeatSelectionView> viewProvider, Provider<MttAnalyticsClient> analyticsClientProvider,
      Provider<AndroidRxSchedulers> androidSchedulersProvider) {
    return new SeatSelectionModule_ProvideSeatMapPresenterFactory(module, wireframeProvider, interactorProvider, viewProvider, analyticsClientProvider, androidSchedulersProvider);
  }

  // Performs no caching, so every call runs the module method again with the objects given. The
  // component's DoubleCheck wrapper is what prevents repeated calls there.
  public static SeatSelectionPresenter provideSeatMapPresenter(SeatSelectionModule instance,
      SeatSelectionWireframe wireframe, SeatSelectionInteractor interactor, SeatSelectionView view,
      MttAnalyticsClient analyticsClient, AndroidRxSchedulers androidSchedulers) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeatMapPresenter(wireframe, interactor, view, analyticsClient, androidSchedulers));
  }
}
