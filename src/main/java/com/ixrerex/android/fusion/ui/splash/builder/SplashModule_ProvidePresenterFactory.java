/*
 * Assembles a SplashPresenter from the module and six providers: view, wireframe, interactor, CMS
 * wrapper, dynamic-link task and expired-token handler. get resolves every provider in that order
 * and passes the results to the static providePresenter, which delegates to the module and rejects
 * a null result. Nothing is cached here; the component wraps this factory in DoubleCheck so the
 * presenter is built once per component.
 */
package com.ixrerex.android.fusion.ui.splash.builder;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.ui.splash.core.interactor.SplashInteractor;
import com.ixrerex.android.fusion.ui.splash.core.presenter.SplashPresenter;
import com.ixrerex.android.fusion.ui.splash.core.view.SplashView;
import com.ixrerex.android.fusion.ui.splash.core.wireframe.SplashWireframe;
import com.ixrerex.android.fusion.utils.ExpiredTokenHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashModule_ProvidePresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<SplashView> viewProvider;

  private final Provider<SplashWireframe> wireframeProvider;

  private final Provider<SplashInteractor> interactorProvider;

  private final Provider<CmsWrapper> cmsWrapperProvider;

  // The presenter receives the Task, not its result, so the link lookup may still be pending when
  // the presenter is built.
  private final Provider<Task<PendingDynamicLinkData>> dynamicLinkProvider;

  private final Provider<ExpiredTokenHandler> expiredTokenHandlerProvider;

  public SplashModule_ProvidePresenterFactory(SplashModule module,
      Provider<SplashView> viewProvider, Provider<SplashWireframe> wireframeProvider,
      Provider<SplashInteractor> interactorProvider, Provider<CmsWrapper> cmsWrapperProvider,
      Provider<Task<PendingDynamicLinkData>> dynamicLinkProvider,
      Provider<ExpiredTokenHandler> expiredTokenHandlerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.wireframeProvider = wireframeProvider;
    this.interactorProvider = interactorProvider;
    this.cmsWrapperProvider = cmsWrapperProvider;
    this.dynamicLinkProvider = dynamicLinkProvider;
    this.expiredTokenHandlerProvider = expiredTokenHandlerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Asking the view provider first means that, with the component's wiring, the context and
    // wireframe exist before the interactor is made. Because the wireframe provider is cached in
    // that wiring, the second wireframe request returns the same object the view got.
    return providePresenter(module, viewProvider.get(), wireframeProvider.get(), interactorProvider.get(), cmsWrapperProvider.get(), dynamicLinkProvider.get(), expiredTokenHandlerProvider.get());
  }

  public static SplashModule_ProvidePresenterFactory create(SplashModule module,
      Provider<SplashView> viewProvider, Provider<SplashWireframe> wireframeProvider,
      Provider<SplashInteractor> interactorProvider, Provider<CmsWrapper> cmsWrapperProvider,
      Provider<Task<PendingDynamicLinkData>> dynamicLinkProvider,
      Provider<ExpiredTokenHandler> expiredTokenHandlerProvider) {
    return new SplashModule_ProvidePresenterFactory(module, viewProvider, wireframeProvider, interactorProvider, cmsWrapperProvider, dynamicLinkProvider, expiredTokenHandlerProvider);
  }

  public static SplashPresenter providePresenter(SplashModule instance, SplashView splashView,
      SplashWireframe wireframe, SplashInteractor interactor, CmsWrapper cmsWrapper,
      Task<PendingDynamicLinkData> dynamicLink, ExpiredTokenHandler tokenHandler) {
    // A null presenter from the module raises NullPointerException here, before it can be stored
    // in the activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(splashView, wireframe, interactor, cmsWrapper, dynamicLink, tokenHandler));
  }
}
