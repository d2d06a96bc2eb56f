/*
 * Builds the presenter for the forgot-password-sent screen by pulling its four dependencies from
 * providers and passing them to the module's presenter method. The static create wraps the module
 * and providers, get delegates to provideInstance, and provideInstance resolves the providers
 * before calling the proxy, which rejects a null presenter with NullPointerException. Nothing is
 * stored between calls, so each get builds a fresh presenter unless the caller caches the factory,
 * as the component does with DoubleCheck.
 */
package com.ixrerex.registration.modules.forgotpasswordsent.builder;

import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.modules.forgotpasswordsent.core.interactor.ForgotPasswordSentInteractor;
import com.ixrerex.registration.modules.forgotpasswordsent.core.presenter.ForgotPasswordSentPresenter;
import com.ixrerex.registration.modules.forgotpasswordsent.core.view.ForgotPasswordSentView;
import com.ixrerex.registration.modules.forgotpasswordsent.wireframe.ForgotPasswordSentWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordSentModule_ForgotPasswordSentPresenterFactory
    implements Factory<ForgotPasswordSentPresenter> {
  private final ForgotPasswordSentModule module;

  private final Provider<ForgotPasswordSentInteractor> interactorProvider;

  private final Provider<ForgotPasswordSentWireframe> wireframeProvider;

  /**
   * Supplies the presenter's view argument; in the component it is the same cached provider whose
   * view is injected into the activity.
   */
  private final Provider<ForgotPasswordSentView> verificationSentViewProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public ForgotPasswordSentModule_ForgotPasswordSentPresenterFactory(
      ForgotPasswordSentModule module,
      Provider<ForgotPasswordSentInteractor> interactorProvider,
      Provider<ForgotPasswordSentWireframe> wireframeProvider,
      Provider<ForgotPasswordSentView> verificationSentViewProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.wireframeProvider = wireframeProvider;
    this.verificationSentViewProvider = verificationSentViewProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Delegates to provideInstance with the stored fields, so each call repeats the full resolution.
   */
  @Override
  public ForgotPasswordSentPresenter get() {
    return provideInstance(
        module,
        interactorProvider,
        wireframeProvider,
        verificationSentViewProvider,
        rxSchedulersProvider);
  }

  public static ForgotPasswordSentPresenter provideInstance(
      ForgotPasswordSentModule module,
      Provider<ForgotPasswordSentInteractor> interactorProvider,
      Provider<ForgotPasswordSentWireframe> wireframeProvider,
      Provider<ForgotPasswordSentView> verificationSentViewProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Arguments are evaluated left to right, so the interactor is resolved first, then the
    // wireframe, view and schedulers; an exception from an earlier provider stops the later ones
    // from being called.
    return proxyForgotPasswordSentPresenter(
        module,
        interactorProvider.get(),
        wireframeProvider.get(),
        verificationSentViewProvider.get(),
        rxSchedulersProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get.
   */
  public static ForgotPasswordSentModule_ForgotPasswordSentPresenterFactory create(
      ForgotPasswordSentModule module,
      Provider<ForgotPasswordSentInteractor> interactorProvider,
      Provider<ForgotPasswordSentWireframe> wireframeProvider,
      Provider<ForgotPasswordSentView> verificationSentViewProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new ForgotPasswordSentModule_ForgotPasswordSentPresenterFactory(
        module,
        interactorProvider,
        wireframeProvider,
        verificationSentViewProvider,
        rxSchedulersProvider);
  }

  /**
   * Proxies {@link ForgotPasswordSentModule#forgotPasswordSentPresenter(ForgotPasswordSentInteractor,
   * ForgotPasswordSentWireframe, ForgotPasswordSentView, RxSchedulers)}.
   */
  public static ForgotPasswordSentPresenter proxyForgotPasswordSentPresenter(
      ForgotPasswordSentModule instance,
      ForgotPasswordSentInteractor interactor,
      ForgotPasswordSentWireframe wireframe,
      ForgotPasswordSentView view,
      RxSchedulers rxSchedulers) {
    // Being static, this path can be called with values already in hand, bypassing the providers;
    // the null check still applies then.
    return Preconditions.checkNotNull(
        instance.forgotPasswordSentPresenter(interactor, wireframe, view, rxSchedulers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
