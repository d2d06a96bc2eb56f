/*
 * Turns LoginModule.loginPresenter into a provider with seven dependency providers. The get method
 * passes them to provideInstance, which resolves each one and hands the values to
 * proxyLoginPresenter. proxyLoginPresenter calls the module and rejects a null result. This
 * factory keeps no presenter, so two get calls build two presenters unless a caching wrapper sits
 * in front of it, as DoubleCheck does in DaggerLoginComponent.
 */
package com.ixrerex.registration.modules.login.builder;

import android.content.res.Resources;

import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.dagger.model.ExternalFlow;
import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;
import com.ixrerex.registration.modules.login.core.interactor.LoginInteractor;
import com.ixrerex.registration.modules.login.core.presenter.LoginPresenter;
import com.ixrerex.registration.modules.login.core.view.LoginView;
import com.ixrerex.registration.modules.login.wireframe.LoginWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the module and one provider per constructor argument of the presenter. The constructor
 * stores them without resolving any of them.
 */
public final class LoginModule_LoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<LoginView> loginViewProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<LoginWireframe> loginWireframeTempProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<ExternalFlow> externalFlowProvider;

  private final Provider<UserRegistrationStateStorage> userRegistrationStateStorageProvider;

  public LoginModule_LoginPresenterFactory(
      LoginModule module,
      Provider<LoginView> loginViewProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<LoginWireframe> loginWireframeTempProvider,
      Provider<Resources> resourcesProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ExternalFlow> externalFlowProvider,
      Provider<UserRegistrationStateStorage> userRegistrationStateStorageProvider) {
    this.module = module;
    this.loginViewProvider = loginViewProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.loginWireframeTempProvider = loginWireframeTempProvider;
    this.resourcesProvider = resourcesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.externalFlowProvider = externalFlowProvider;
    this.userRegistrationStateStorageProvider = userRegistrationStateStorageProvider;
  }

  @Override
  public LoginPresenter get() {
    // All seven providers are passed through unchanged; resolving them happens in provideInstance.
    return provideInstance(module, loginViewProvider, loginInteractorProvider, loginWireframeTempProvider, resourcesProvider, rxSchedulersProvider, externalFlowProvider, userRegistrationStateStorageProvider);
  }

  /**
   * The providers are resolved left to right: view, interactor, wireframe, resources, schedulers,
   * external flow, then storage. With cached view, interactor and wireframe providers, the first
   * call creates those three in that order, and later calls reuse them.
   */
  public static LoginPresenter provideInstance(
      LoginModule module,
      Provider<LoginView> loginViewProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<LoginWireframe> loginWireframeTempProvider,
      Provider<Resources> resourcesProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ExternalFlow> externalFlowProvider,
      Provider<UserRegistrationStateStorage> userRegistrationStateStorageProvider) {
    return proxyLoginPresenter(
        module,
        loginViewProvider.get(),
        loginInteractorProvider.get(),
        loginWireframeTempProvider.get(),
        resourcesProvider.get(),
        rxSchedulersProvider.get(),
        externalFlowProvider.get(),
        userRegistrationStateStorageProvider.get());
  }

  /**
   * Static builder used by DaggerLoginComponent. It only stores the providers; no presenter exists
   * until get is called.
   */
  public static LoginModule_LoginPresenterFactory create(
      LoginModule module,
      Provider<LoginView> loginViewProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<LoginWireframe> loginWireframeTempProvider,
      Provider<Resources> resourcesProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ExternalFlow> externalFlowProvider,
      Provider<UserRegistrationStateStorage> userRegistrationStateStorageProvider) {
    return new LoginModule_LoginPresenterFactory(
        module, loginViewProvider, loginInteractorProvider, loginWireframeTempProvider, resourcesProvider, rxSchedulersProvider, externalFlowProvider, userRegistrationStateStorageProvider);
  }

  /**
   * Calls the module's presenter method with already resolved values and throws
   * NullPointerException with the message if it returns null. This lets callers that already hold
   * the dependencies skip the providers.
   */
  public static LoginPresenter proxyLoginPresenter(
      LoginModule instance,
      LoginView loginView,
      LoginInteractor loginInteractor,
      LoginWireframe loginWireframeTemp,
      Resources resources,
      RxSchedulers rxSchedulers,
      ExternalFlow externalFlow,
      UserRegistrationStateStorage userRegistrationStateStorage) {
    return Preconditions.checkNotNull(
        instance.loginPresenter(
            loginView, loginInteractor, loginWireframeTemp, resources, rxSchedulers, externalFlow, userRegistrationStateStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
