/*
 * Assembles a ManageBookingHelper from the Rx schedulers, interactor, view and wireframe by
 * handing them to the module's provideManageBookingHelper. The constructor only stores the module
 * and the four providers. All resolution happens in get(), which calls every provider once per
 * request, then calls the module and refuses a null result.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.builder;

import com.ixrerex.conciergelibrary.screens.segmentslist.core.interactor.TripSegmentsWireframe;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.TripSegmentsView;
import com.ixrerex.conciergelibrary.screens.segmentslist.wireframe.TripSegmentsInteractor;
import com.ixrerex.conciergelibrary.utils.ManageBookingHelper;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TripSegmentsActivityModule_ProvideManageBookingHelperFactory implements Factory<ManageBookingHelper> {
  private final TripSegmentsActivityModule module;

  private final Provider<AndroidRxSchedulers> androidRxSchedulersProvider;

  private final Provider<TripSegmentsInteractor> interactorProvider;

  private final Provider<TripSegmentsView> viewProvider;

  private final Provider<TripSegmentsWireframe> wireframeProvider;

  public TripSegmentsActivityModule_ProvideManageBookingHelperFactory(
      TripSegmentsActivityModule module,
      Provider<AndroidRxSchedulers> androidRxSchedulersProvider,
      Provider<TripSegmentsInteractor> interactorProvider, Provider<TripSegmentsView> viewProvider,
      Provider<TripSegmentsWireframe> wireframeProvider) {
    this.module = module;
    this.androidRxSchedulersProvider = androidRxSchedulersProvider;
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.wireframeProvider = wireframeProvider;
  }

  @Override
  public ManageBookingHelper get() {
    // Java evaluates arguments left to right, so the providers run in the order schedulers,
    // interactor, view, wireframe. Their side effects and failures surface in that order, and an
    // exception in one means the later providers are never asked.
    return provideManageBookingHelper(module, androidRxSchedulersProvider.get(), interactorProvider.get(), viewProvider.get(), wireframeProvider.get());
  }

  public static TripSegmentsActivityModule_ProvideManageBookingHelperFactory create(
      TripSegmentsActivityModule module,
      Provider<AndroidRxSchedulers> androidRxSchedulersProvider,
      Provider<TripSegmentsInteractor> interactorProvider, Provider<TripSegmentsView> viewProvider,
      Provider<TripSegmentsWireframe> wireframeProvider) {
    // Stores providers, not instances, so nothing is resolved until get().
    return new TripSegmentsActivityModule_ProvideManageBookingHelperFactory(module, androidRxSchedulersProvider, interactorProvider, viewProvider, wireframeProvider);
  }

  public static ManageBookingHelper provideManageBookingHelper(
      TripSegmentsActivityModule instance, AndroidRxSchedulers androidRxSchedulers,
      TripSegmentsInteractor interactor, TripSegmentsView view,
      TripSegmentsWireframe wireframe) {
    // Used by get() as well. A null from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideManageBookingHelper(androidRxSchedulers, interactor, view, wireframe));
  }
}
