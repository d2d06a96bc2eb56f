/*
 * Creates the screen's presenter from five dependencies held as providers, plus the module. get()
 * resolves each provider at call time in the order wireframe, interactor, view, schedulers,
 * preferences, then hands the values to ManageAncillariesModule.providePresenter. Because the
 * providers are read only inside get(), constructing this factory builds nothing.
 * DaggerManageAncillariesComponent wraps it in DoubleCheck, so there get() runs once per
 * component.
 */
package com.evrevex.android.ancillaries.ui.manageancillaries.builder;

import android.content.SharedPreferences;

import com.evrevex.android.ancillaries.ui.manageancillaries.core.interactor.ManageAncillariesInteractor;
import com.evrevex.android.ancillaries.ui.manageancillaries.core.presenter.ManageAncillariesPresenter;
import com.evrevex.android.ancillaries.ui.manageancillaries.core.view.ManageAncillariesView;
import com.evrevex.android.ancillaries.ui.manageancillaries.wireframe.ManageAncillariesWireframe;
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
public final class ManageAncillariesModule_ProvidePresenterFactory implements Factory<ManageAncillariesPresenter> {
  // Module whose providePresenter does the construction and adds its own payment callback and
  // PackageManager.
  private final ManageAncillariesModule module;

  private final Provider<ManageAncillariesWireframe> wireframeProvider;

  private final Provider<ManageAncillariesInteractor> interactorProvider;

  private final Provider<ManageAncillariesView> viewProvider;

  private final Provider<AndroidRxSchedulers> androidSchedulersProvider;

  private final Provider<SharedPreferences> fusionPreferencesProvider;

  // Stores the providers without calling them; a null provider only fails later, with
  // NullPointerException inside get().
  public ManageAncillariesModule_ProvidePresenterFactory(ManageAncillariesModule module,
      Provider<ManageAncillariesWireframe> wireframeProvider,
      Provider<ManageAncillariesInteractor> interactorProvider,
      Provider<ManageAncillariesView> viewProvider,
      Provider<AndroidRxSchedulers> androidSchedulersProvider,
      Provider<SharedPreferences> fusionPreferencesProvider) {
    this.module = module;
    this.wireframeProvider = wireframeProvider;
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.androidSchedulersProvider = androidSchedulersProvider;
    this.fusionPreferencesProvider = fusionPreferencesProvider;
  }

  @Override
  public ManageAncillariesPresenter get() {
    // A provider that throws stops the chain there, so later dependencies are not built. In the
    // component the view is already memoized by the time inject asks for the presenter.
    return providePresenter(module, wireframeProvider.get(), interactorProvider.get(), viewProvider.get(), androidSchedulersProvider.get(), fusionPreferencesProvider.get());
  }

  public static ManageAncillariesModule_ProvidePresenterFactory create(ManageAncillariesModule module,
      Provider<ManageAncillariesWireframe> wireframeProvider,
      Provider<ManageAncillariesInteractor> interactorProvider,
      Provider<ManageAncillariesView> viewProvider,
      Provider<AndroidRxSchedulers> androidSchedulersProvider,
      Provider<SharedPreferences> fusionPreferencesProvider) {
    return new ManageAncillariesModule_ProvidePresenterFactory(module, wireframeProvider, interactorProvider, viewProvider, androidSchedulersProvider, fusionPreferencesProvider);
  }

  // Static path for callers that already hold the five values; rejects a null result from the
  // module with NullPointerException.
  public static ManageAncillariesPresenter providePresenter(ManageAncillariesModule module,
      ManageAncillariesWireframe wireframe, ManageAncillariesInteractor interactor,
      ManageAncillariesView view, AndroidRxSchedulers androidRxSchedulers,
      SharedPreferences fusionSharedPreferences) {
    return Preconditions.checkNotNullFromProvides(module.providePresenter(wireframe, interactor, view, androidRxSchedulers, fusionSharedPreferences));
  }
}
