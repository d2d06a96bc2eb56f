/*
 * Supplies an ArBagScanPresenter by handing the module's provideArBagScanPresenter a view, an
 * interactor, a wireframe and Rx schedulers, each taken from its own provider. The factory keeps
 * only the module and the four providers, never a built presenter. Each get() therefore builds a
 * new presenter unless this factory is wrapped in a caching provider. Whether the four inputs are
 * shared instances depends on the providers passed in.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.builder;

import com.ixrerex.conciergelibrary.screens.arbagscan.core.interactor.ArBagScanInteractor;
import com.ixrerex.conciergelibrary.screens.arbagscan.core.presenter.ArBagScanPresenter;
import com.ixrerex.conciergelibrary.screens.arbagscan.core.view.ArBagScanView;
import com.ixrerex.conciergelibrary.screens.arbagscan.wireframe.ArBagScanWireframe;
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
public final class ArBagScanModule_ProvideArBagScanPresenterFactory implements Factory<ArBagScanPresenter> {
  private final ArBagScanModule module;

  private final Provider<ArBagScanView> arBagScanBagScanViewProvider;

  private final Provider<ArBagScanInteractor> arBagsScanInteractorProvider;

  private final Provider<ArBagScanWireframe> arBagScanWireframeProvider;

  private final Provider<AndroidRxSchedulers> androidRxSchedulersProvider;

  public ArBagScanModule_ProvideArBagScanPresenterFactory(ArBagScanModule module,
      Provider<ArBagScanView> arBagScanBagScanViewProvider,
      Provider<ArBagScanInteractor> arBagsScanInteractorProvider,
      Provider<ArBagScanWireframe> arBagScanWireframeProvider,
      Provider<AndroidRxSchedulers> androidRxSchedulersProvider) {
    this.module = module;
    this.arBagScanBagScanViewProvider = arBagScanBagScanViewProvider;
    this.arBagsScanInteractorProvider = arBagsScanInteractorProvider;
    this.arBagScanWireframeProvider = arBagScanWireframeProvider;
    this.androidRxSchedulersProvider = androidRxSchedulersProvider;
  }

  @Override
  public ArBagScanPresenter get() {
    // Resolves the dependencies in this order: view, interactor, wireframe, schedulers. A provider
    // that throws stops the presenter from being built.
    return provideArBagScanPresenter(module, arBagScanBagScanViewProvider.get(), arBagsScanInteractorProvider.get(), arBagScanWireframeProvider.get(), androidRxSchedulersProvider.get());
  }

  public static ArBagScanModule_ProvideArBagScanPresenterFactory create(
      ArBagScanModule module, Provider<ArBagScanView> arBagScanBagScanViewProvider,
      Provider<ArBagScanInteractor> arBagsScanInteractorProvider,
      Provider<ArBagScanWireframe> arBagScanWireframeProvider,
      Provider<AndroidRxSchedulers> androidRxSchedulersProvider) {
    return new ArBagScanModule_ProvideArBagScanPresenterFactory(module, arBagScanBagScanViewProvider, arBagsScanInteractorProvider, arBagScanWireframeProvider, androidRxSchedulersProvider);
  }

  public static ArBagScanPresenter provideArBagScanPresenter(
      ArBagScanModule instance, ArBagScanView arBagScanBagScanView,
      ArBagScanInteractor arBagsScanInteractor, ArBagScanWireframe arBagScanWireframe,
      AndroidRxSchedulers androidRxSchedulers) {
    // A null presenter from the module raises an exception here rather than reaching the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideArBagScanPresenter(arBagScanBagScanView, arBagsScanInteractor, arBagScanWireframe, androidRxSchedulers));
  }
}
