/*
 * Builds the landing-page presenter through the module's landingPagePresenter method, given
 * providers for its view, wireframe and interactor. get() resolves all three providers at call
 * time, in the order view, wireframe, interactor, then passes the results to the module. The
 * factory keeps no result. Any sharing of the presenter or its parts comes from the providers it
 * is handed, such as the DoubleCheck wrappers set up by the landing-page component.
 */
package com.ixrerex.registration.modules.landingpage.builder;

import com.ixrerex.registration.modules.landingpage.core.interactor.LandingPageInteractor;
import com.ixrerex.registration.modules.landingpage.core.presenter.LandingPagePresenter;
import com.ixrerex.registration.modules.landingpage.core.view.LandingPageView;
import com.ixrerex.registration.modules.landingpage.wireframe.LandingPageWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingPageModule_LandingPagePresenterFactory
    implements Factory<LandingPagePresenter> {
  private final LandingPageModule module;

  /**
   * The providers are stored unresolved, so nothing is created until get() is called.
   */
  private final Provider<LandingPageView> landingPageViewProvider;

  private final Provider<LandingPageWireframe> landingPageWireframeProvider;

  private final Provider<LandingPageInteractor> landingPageInteractorProvider;

  public LandingPageModule_LandingPagePresenterFactory(
      LandingPageModule module,
      Provider<LandingPageView> landingPageViewProvider,
      Provider<LandingPageWireframe> landingPageWireframeProvider,
      Provider<LandingPageInteractor> landingPageInteractorProvider) {
    this.module = module;
    this.landingPageViewProvider = landingPageViewProvider;
    this.landingPageWireframeProvider = landingPageWireframeProvider;
    this.landingPageInteractorProvider = landingPageInteractorProvider;
  }

  @Override
  public LandingPagePresenter get() {
    return provideInstance(
        module, landingPageViewProvider, landingPageWireframeProvider, landingPageInteractorProvider);
  }

  /**
   * Dependencies are fetched here, not at construction, so the view, wireframe and interactor are
   * only created when a presenter is requested. With memoizing providers, repeated calls get the
   * same parts. If any provider throws, the module is never called.
   */
  public static LandingPagePresenter provideInstance(
      LandingPageModule module,
      Provider<LandingPageView> landingPageViewProvider,
      Provider<LandingPageWireframe> landingPageWireframeProvider,
      Provider<LandingPageInteractor> landingPageInteractorProvider) {
    return proxyLandingPagePresenter(
        module,
        landingPageViewProvider.get(),
        landingPageWireframeProvider.get(),
        landingPageInteractorProvider.get());
  }

  public static LandingPageModule_LandingPagePresenterFactory create(
      LandingPageModule module,
      Provider<LandingPageView> landingPageViewProvider,
      Provider<LandingPageWireframe> landingPageWireframeProvider,
      Provider<LandingPageInteractor> landingPageInteractorProvider) {
    return new LandingPageModule_LandingPagePresenterFactory(
        module, landingPageViewProvider, landingPageWireframeProvider, landingPageInteractorProvider);
  }

  /**
   * A null presenter from the module becomes a NullPointerException carrying the message below.
   */
  public static LandingPagePresenter proxyLandingPagePresenter(
      LandingPageModule instance,
      LandingPageView landingPageView,
      LandingPageWireframe wireframe,
      LandingPageInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.landingPagePresenter(landingPageView, wireframe, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
