/*
 * Adapts VerificationSentModule.verificationSentPresenter to a Factory that receives its four
 * dependencies as providers. get passes the stored module and providers to provideInstance.
 * provideInstance resolves each provider and hands the results to the proxy, which calls the
 * module and rejects a null result. Each get builds a new presenter, so keeping one per component
 * depends on the DoubleCheck wrapper around this factory.
 */
package com.ixrerex.registration.modules.verificationsent.builder;

import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.modules.verificationsent.core.interactor.VerificationSentInteractor;
import com.ixrerex.registration.modules.verificationsent.core.presenter.VerificationSentPresenter;
import com.ixrerex.registration.modules.verificationsent.core.view.VerificationSentView;
import com.ixrerex.registration.modules.verificationsent.wireframe.VerificationSentWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationSentModule_VerificationSentPresenterFactory
    implements Factory<VerificationSentPresenter> {
  private final VerificationSentModule module;

  /**
   * Stored as providers rather than instances, so nothing is resolved until get is called.
   */
  private final Provider<VerificationSentWireframe> wireframeProvider;

  private final Provider<VerificationSentView> verificationSentViewProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<VerificationSentInteractor> verificationSentInteractorProvider;

  public VerificationSentModule_VerificationSentPresenterFactory(
      VerificationSentModule module,
      Provider<VerificationSentWireframe> wireframeProvider,
      Provider<VerificationSentView> verificationSentViewProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<VerificationSentInteractor> verificationSentInteractorProvider) {
    this.module = module;
    this.wireframeProvider = wireframeProvider;
    this.verificationSentViewProvider = verificationSentViewProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.verificationSentInteractorProvider = verificationSentInteractorProvider;
  }

  @Override
  public VerificationSentPresenter get() {
    return provideInstance(
        module,
        wireframeProvider,
        verificationSentViewProvider,
        rxSchedulersProvider,
        verificationSentInteractorProvider);
  }

  public static VerificationSentPresenter provideInstance(
      VerificationSentModule module,
      Provider<VerificationSentWireframe> wireframeProvider,
      Provider<VerificationSentView> verificationSentViewProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<VerificationSentInteractor> verificationSentInteractorProvider) {
    // Providers are resolved in argument order: wireframe, view, schedulers, interactor. With
    // cached providers, the view here is the same one the activity receives.
    return proxyVerificationSentPresenter(
        module,
        wireframeProvider.get(),
        verificationSentViewProvider.get(),
        rxSchedulersProvider.get(),
        verificationSentInteractorProvider.get());
  }

  /**
   * Only stores its arguments; no provider is called when the factory is created.
   */
  public static VerificationSentModule_VerificationSentPresenterFactory create(
      VerificationSentModule module,
      Provider<VerificationSentWireframe> wireframeProvider,
      Provider<VerificationSentView> verificationSentViewProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<VerificationSentInteractor> verificationSentInteractorProvider) {
    return new VerificationSentModule_VerificationSentPresenterFactory(
        module,
        wireframeProvider,
        verificationSentViewProvider,
        rxSchedulersProvider,
        verificationSentInteractorProvider);
  }

  /**
   * Static, so a caller that already holds the four instances can build a presenter without any
   * providers.
   */
  public static VerificationSentPresenter proxyVerificationSentPresenter(
      VerificationSentModule module,
      VerificationSentWireframe wireframe,
      VerificationSentView view,
      RxSchedulers schedulers,
      VerificationSentInteractor interactor) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.verificationSentPresenter(wireframe, view, schedulers, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
