/*
 * Creates the verification presenter from five dependencies. The factory holds the module and one
 * provider per constructor argument. get resolves each provider and passes the results to the
 * module's verificationPresenter, which must not return null. The factory builds a new presenter
 * on every get, and the component wraps it in a memoizing provider. The view, interactor and
 * wireframe providers it receives are memoized too, so the presenter shares those instances with
 * the rest of the screen.
 */
package com.ixrerex.registration.modules.verification.builder;

import android.content.res.Resources;

import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.modules.verification.core.interactor.VerificationInteractor;
import com.ixrerex.registration.modules.verification.core.presenter.VerificationPresenter;
import com.ixrerex.registration.modules.verification.core.view.VerificationView;
import com.ixrerex.registration.modules.verification.wireframe.VerificationWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationModule_VerificationPresenterFactory implements Factory<VerificationPresenter> {
  /**
   * Module whose verificationPresenter method does the actual construction.
   */
  private final VerificationModule module;

  /**
   * Resources and schedulers come from the parent component and are fetched anew on each get.
   */
  private final Provider<Resources> resourcesProvider;

  /**
   * Within the component, this is the same memoized provider used to inject the activity's view
   * field.
   */
  private final Provider<VerificationView> verificationViewProvider;

  private final Provider<VerificationInteractor> verificationInteractorProvider;

  private final Provider<VerificationWireframe> verificationWireframeProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public VerificationModule_VerificationPresenterFactory(VerificationModule module,
                                                         Provider<Resources> resourcesProvider,
                                                         Provider<VerificationView> verificationViewProvider,
                                                         Provider<VerificationInteractor> verificationInteractorProvider,
                                                         Provider<VerificationWireframe> verificationWireframeProvider,
                                                         Provider<RxSchedulers> rxSchedulersProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.verificationViewProvider = verificationViewProvider;
    this.verificationInteractorProvider = verificationInteractorProvider;
    this.verificationWireframeProvider = verificationWireframeProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public VerificationPresenter get() {
    // Does the same work as the static provideInstance, using this factory's stored module and
    // providers.
    return provideInstance(module, resourcesProvider, verificationViewProvider, verificationInteractorProvider, verificationWireframeProvider, rxSchedulersProvider);
  }

  public static VerificationPresenter provideInstance(VerificationModule module,
                                                      Provider<Resources> resourcesProvider,
                                                      Provider<VerificationView> verificationViewProvider,
                                                      Provider<VerificationInteractor> verificationInteractorProvider,
                                                      Provider<VerificationWireframe> verificationWireframeProvider,
                                                      Provider<RxSchedulers> rxSchedulersProvider) {
    // Arguments are evaluated left to right, so any of the view, interactor and wireframe not yet
    // built are built here in that order, between fetching resources and schedulers.
    return proxyVerificationPresenter(module, resourcesProvider.get(), verificationViewProvider.get(), verificationInteractorProvider.get(), verificationWireframeProvider.get(), rxSchedulersProvider.get());
  }

  public static VerificationModule_VerificationPresenterFactory create(VerificationModule module,
                                                                       Provider<Resources> resourcesProvider,
                                                                       Provider<VerificationView> verificationViewProvider,
                                                                       Provider<VerificationInteractor> verificationInteractorProvider,
                                                                       Provider<VerificationWireframe> verificationWireframeProvider,
                                                                       Provider<RxSchedulers> rxSchedulersProvider) {
    // Stores the providers without calling them; nothing is built until get.
    return new VerificationModule_VerificationPresenterFactory(module, resourcesProvider, verificationViewProvider, verificationInteractorProvider, verificationWireframeProvider, rxSchedulersProvider);
  }

  public static VerificationPresenter proxyVerificationPresenter(VerificationModule instance, Resources resources, VerificationView view,
      VerificationInteractor interactor, VerificationWireframe wireframe, RxSchedulers rxSchedulers) {
    // A null presenter from the module throws here with this message.
    return Preconditions.checkNotNull(instance.verificationPresenter(resources, view, interactor, wireframe, rxSchedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
