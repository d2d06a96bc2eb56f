/*
 * Wraps GDPRModule.providesPresenter as a Factory that gathers a view, an interactor and a
 * wireframe from their providers and hands them to the module. create is how DaggerGDPRComponent
 * builds it. The static providesPresenter calls the module method and throws NullPointerException
 * on a null result.
 */
package com.ixrerex.android.fusion.ui.gdpr.builder;

import com.ixrerex.android.fusion.ui.gdpr.core.interactor.GDPRInteractor;
import com.ixrerex.android.fusion.ui.gdpr.core.presenter.GDPRPresenter;
import com.ixrerex.android.fusion.ui.gdpr.core.view.GDPRView;
import com.ixrerex.android.fusion.ui.gdpr.wireframe.GDPRWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GDPRModule_ProvidesPresenterFactory implements Factory<GDPRPresenter> {
  private final GDPRModule module;

  private final Provider<GDPRView> viewProvider;

  private final Provider<GDPRInteractor> interactorProvider;

  private final Provider<GDPRWireframe> wireframeProvider;

  public GDPRModule_ProvidesPresenterFactory(GDPRModule module, Provider<GDPRView> viewProvider,
      Provider<GDPRInteractor> interactorProvider, Provider<GDPRWireframe> wireframeProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.wireframeProvider = wireframeProvider;
  }

  @Override
  public GDPRPresenter get() {
    // Arguments are fetched left to right on every get: view, then interactor, then wireframe. If
    // those providers are cached, repeated gets share the same three dependencies, though the
    // module builds a new presenter each time.
    return providesPresenter(module, viewProvider.get(), interactorProvider.get(), wireframeProvider.get());
  }

  public static GDPRModule_ProvidesPresenterFactory create(GDPRModule module,
      Provider<GDPRView> viewProvider, Provider<GDPRInteractor> interactorProvider,
      Provider<GDPRWireframe> wireframeProvider) {
    return new GDPRModule_ProvidesPresenterFactory(module, viewProvider, interactorProvider, wireframeProvider);
  }

  public static GDPRPresenter providesPresenter(GDPRModule instance, GDPRView view,
      GDPRInteractor interactor, GDPRWireframe wireframe) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(view, interactor, wireframe));
  }
}
