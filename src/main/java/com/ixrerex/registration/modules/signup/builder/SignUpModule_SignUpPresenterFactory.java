/*
 * Builds a SignUpPresenter by calling a SignUpModule's signUpPresenter method with values taken
 * from five providers: the view, the interactor, the wireframe, the schedulers and the
 * registration state storage. An instance only stores the module and the providers. get() hands
 * them to the static provideInstance, which resolves each provider and passes the results to
 * proxySignUpPresenter. That method calls the module and rejects a null result. The static methods
 * let a caller build a presenter without holding a factory instance.
 */
package com.ixrerex.registration.modules.signup.builder;

import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;
import com.ixrerex.registration.modules.signup.core.interactor.SignUpInteractor;
import com.ixrerex.registration.modules.signup.core.presenter.SignUpPresenter;
import com.ixrerex.registration.modules.signup.core.view.SignUpView;
import com.ixrerex.registration.modules.signup.wireframe.SignUpWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_SignUpPresenterFactory implements Factory<SignUpPresenter> {
  private final SignUpModule module;

  private final Provider<SignUpView> signUpViewProvider;

  private final Provider<SignUpInteractor> signUpInteractorProvider;

  private final Provider<SignUpWireframe> signUpWireframeProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<UserRegistrationStateStorage> userRegistrationStateStorageProvider;

  /**
   * Stores the module and providers without resolving them, so no dependency is created until
   * get() runs.
   */
  public SignUpModule_SignUpPresenterFactory(
      SignUpModule module,
      Provider<SignUpView> signUpViewProvider,
      Provider<SignUpInteractor> signUpInteractorProvider,
      Provider<SignUpWireframe> signUpWireframeProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<UserRegistrationStateStorage> userRegistrationStateStorageProvider) {  
    this.module = module;
    this.signUpViewProvider = signUpViewProvider;
    this.signUpInteractorProvider = signUpInteractorProvider;
    this.signUpWireframeProvider = signUpWireframeProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.userRegistrationStateStorageProvider = userRegistrationStateStorageProvider;
  }

  @Override
  public SignUpPresenter get() {  
    return provideInstance(
        module, signUpViewProvider, signUpInteractorProvider, signUpWireframeProvider, rxSchedulersProvider, userRegistrationStateStorageProvider);
  }

  public static SignUpPresenter provideInstance(
      SignUpModule module,
      Provider<SignUpView> signUpViewProvider,
      Provider<SignUpInteractor> signUpInteractorProvider,
      Provider<SignUpWireframe> signUpWireframeProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<UserRegistrationStateStorage> userRegistrationStateStorageProvider) {  
    // Providers are resolved in argument order (view, interactor, wireframe, schedulers, then
    // storage) before the module method runs.
    return proxySignUpPresenter(
        module, signUpViewProvider.get(), signUpInteractorProvider.get(), signUpWireframeProvider.get(), rxSchedulersProvider.get(), userRegistrationStateStorageProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same module and providers.
   */
  public static SignUpModule_SignUpPresenterFactory create(
      SignUpModule module,
      Provider<SignUpView> signUpViewProvider,
      Provider<SignUpInteractor> signUpInteractorProvider,
      Provider<SignUpWireframe> signUpWireframeProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<UserRegistrationStateStorage> userRegistrationStateStorageProvider) {  
    return new SignUpModule_SignUpPresenterFactory(
        module, signUpViewProvider, signUpInteractorProvider, signUpWireframeProvider, rxSchedulersProvider, userRegistrationStateStorageProvider);
  }

  public static SignUpPresenter proxySignUpPresenter(
      SignUpModule instance,
      SignUpView signUpView,
      SignUpInteractor signUpInteractor,
      SignUpWireframe signUpWireframe,
      RxSchedulers rxSchedulers,
      UserRegistrationStateStorage userRegistrationStateStorage) {  
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null, so a caller never receives a null presenter.
    return Preconditions.checkNotNull(
        instance.signUpPresenter(signUpView, signUpInteractor, signUpWireframe, rxSchedulers, userRegistrationStateStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
