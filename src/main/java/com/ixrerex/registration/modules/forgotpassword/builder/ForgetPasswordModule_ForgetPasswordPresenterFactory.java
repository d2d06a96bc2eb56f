/*
 * Creates a forgot-password presenter by resolving the view, interactor, wireframe and schedulers
 * and passing them to the module's presenter method. get delegates to provideInstance, which
 * resolves the dependencies and then calls the proxy. The proxy calls the module and rejects a
 * null result. Any caching comes from whatever wraps this factory, since it keeps no instance of
 * its own.
 */
package com.ixrerex.registration.modules.forgotpassword.builder;

import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.modules.forgotpassword.core.interactor.ForgotPasswordInteractor;
import com.ixrerex.registration.modules.forgotpassword.core.presenter.ForgotPasswordPresenter;
import com.ixrerex.registration.modules.forgotpassword.core.view.ForgotPasswordView;
import com.ixrerex.registration.modules.forgotpassword.wireframe.ForgotPasswordWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordModule_ForgetPasswordPresenterFactory implements Factory<ForgotPasswordPresenter> {
  private final ForgetPasswordModule module;

  private final Provider<ForgotPasswordView> viewProvider;

  private final Provider<ForgotPasswordInteractor> interactorProvider;

  private final Provider<ForgotPasswordWireframe> wireframeProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public ForgetPasswordModule_ForgetPasswordPresenterFactory(ForgetPasswordModule module, Provider<ForgotPasswordView> viewProvider, Provider<ForgotPasswordInteractor> interactorProvider, Provider<ForgotPasswordWireframe> wireframeProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.wireframeProvider = wireframeProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // Every call goes back to the module and may yield a new presenter.
    return provideInstance(module, viewProvider, interactorProvider, wireframeProvider, rxSchedulersProvider);
  }

  public static ForgotPasswordPresenter provideInstance(ForgetPasswordModule module, Provider<ForgotPasswordView> viewProvider, Provider<ForgotPasswordInteractor> interactorProvider, Provider<ForgotPasswordWireframe> wireframeProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    // Dependencies are resolved in parameter order, view first, so an exception from an earlier
    // provider stops the later ones from being asked.
    return proxyForgetPasswordPresenter(module, viewProvider.get(), interactorProvider.get(), wireframeProvider.get(), rxSchedulersProvider.get());
  }

  public static ForgetPasswordModule_ForgetPasswordPresenterFactory create(ForgetPasswordModule module, Provider<ForgotPasswordView> viewProvider, Provider<ForgotPasswordInteractor> interactorProvider, Provider<ForgotPasswordWireframe> wireframeProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new ForgetPasswordModule_ForgetPasswordPresenterFactory(module, viewProvider, interactorProvider, wireframeProvider, rxSchedulersProvider);
  }

  /**
   * Static entry point for callers that already hold ready instances instead of providers.
   */
  public static ForgotPasswordPresenter proxyForgetPasswordPresenter(ForgetPasswordModule instance, ForgotPasswordView forgetPasswordView, ForgotPasswordInteractor interactor, ForgotPasswordWireframe forgetPasswordWireframe, RxSchedulers rxSchedulers) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.forgetPasswordPresenter(forgetPasswordView, interactor, forgetPasswordWireframe, rxSchedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
