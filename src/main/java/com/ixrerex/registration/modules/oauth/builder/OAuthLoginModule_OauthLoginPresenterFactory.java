/*
 * Builds the login presenter from four dependencies held as Providers, so none of them is resolved
 * until get is called. get resolves them and hands them to OAuthLoginModule.oauthLoginPresenter.
 * Because the component memoizes the view, interactor and wireframe providers, resolving them here
 * also creates them, and the presenter shares those instances with anything else injected from the
 * same component. A null result becomes a NullPointerException.
 */
package com.ixrerex.registration.modules.oauth.builder;

import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.modules.oauth.core.interactor.OAuthLoginInteractor;
import com.ixrerex.registration.modules.oauth.core.presenter.OAuthLoginPresenter;
import com.ixrerex.registration.modules.oauth.core.view.OAuthLoginView;
import com.ixrerex.registration.modules.oauth.wireframe.OAuthLoginWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OAuthLoginModule_OauthLoginPresenterFactory implements Factory<OAuthLoginPresenter> {
  private final OAuthLoginModule module;
  private final Provider<OAuthLoginView> oAuthLoginViewProvider;
  private final Provider<OAuthLoginInteractor> oAuthLoginInteractorProvider;
  private final Provider<OAuthLoginWireframe> oAuthLoginWireframeProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Stores providers rather than values, so creating this factory in initialize constructs
   * nothing, and a null provider only fails at the first get.
   */
  public OAuthLoginModule_OauthLoginPresenterFactory(OAuthLoginModule module, Provider<OAuthLoginView> oAuthLoginViewProvider, Provider<OAuthLoginInteractor> oAuthLoginInteractorProvider, Provider<OAuthLoginWireframe> oAuthLoginWireframeProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.module = module;
    this.oAuthLoginViewProvider = oAuthLoginViewProvider;
    this.oAuthLoginInteractorProvider = oAuthLoginInteractorProvider;
    this.oAuthLoginWireframeProvider = oAuthLoginWireframeProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public OAuthLoginPresenter get() {
    return provideInstance(module, oAuthLoginViewProvider, oAuthLoginInteractorProvider, oAuthLoginWireframeProvider, rxSchedulersProvider);
  }

  public static OAuthLoginPresenter provideInstance(OAuthLoginModule module, Provider<OAuthLoginView> oAuthLoginViewProvider, Provider<OAuthLoginInteractor> oAuthLoginInteractorProvider, Provider<OAuthLoginWireframe> oAuthLoginWireframeProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    // Java's left-to-right argument evaluation fixes the creation order: view first, then the
    // interactor (which asks the parent for an IdentityAuthClient), then the wireframe, then
    // schedulers from the parent. An exception from any provider stops the call before the module
    // method runs.
    return proxyOauthLoginPresenter(module, oAuthLoginViewProvider.get(), oAuthLoginInteractorProvider.get(), oAuthLoginWireframeProvider.get(), rxSchedulersProvider.get());
  }

  public static OAuthLoginModule_OauthLoginPresenterFactory create(OAuthLoginModule module, Provider<OAuthLoginView> oAuthLoginViewProvider, Provider<OAuthLoginInteractor> oAuthLoginInteractorProvider, Provider<OAuthLoginWireframe> oAuthLoginWireframeProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new OAuthLoginModule_OauthLoginPresenterFactory(module, oAuthLoginViewProvider, oAuthLoginInteractorProvider, oAuthLoginWireframeProvider, rxSchedulersProvider);
  }

  public static OAuthLoginPresenter proxyOauthLoginPresenter(OAuthLoginModule instance, OAuthLoginView oAuthLoginView, OAuthLoginInteractor oAuthLoginInteractor, OAuthLoginWireframe oAuthLoginWireframe, RxSchedulers rxSchedulers) {
    return Preconditions.checkNotNull(instance.oauthLoginPresenter(oAuthLoginView, oAuthLoginInteractor, oAuthLoginWireframe, rxSchedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
