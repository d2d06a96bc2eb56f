/*
 * Creates the LoginPresenter for the graph by reading seven providers (view, interactor,
 * wireframe, Resources, RxSchedulers, ExternalFlow and UserRegistrationStateStorage) and handing
 * them to LoyaltyLoginModule.loginPresenter(), which adds the loyalty configuration it holds. The
 * result is null-checked, so a null from the module surfaces as NullPointerException rather than a
 * null presenter. The constructor and create() only store references. proxyLoginPresenter makes
 * the same call with ready instances.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di;

import android.content.res.Resources;

import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.dagger.model.ExternalFlow;
import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;
import com.ixrerex.registration.modules.login.core.presenter.LoginPresenter;
import com.ixrerex.registration.modules.login.wireframe.LoginWireframe;
import com.dalsalor.android.loyalty.ui.loyaltylogin.core.view.LoyaltyLoginView;
import com.dalsalor.android.loyalty.ui.loyaltylogin.interactor.LoginInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyLoginModule_LoginPresenterFactory implements Factory<LoginPresenter> {
  /**
   * Also the source of the loyalty configuration, which has no provider here because
   * loginPresenter() reads it from this module's own field.
   */
  private final LoyaltyLoginModule module;

  private final Provider<LoyaltyLoginView> loginViewProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  /**
   * Named after the module's loginWireframeTemp parameter. In LoyaltyLoginComponent's graph,
   * LoginWireframe is bound by loginWireframe(), so this delivers a LoyaltyLoginWireframe.
   */
  private final Provider<LoginWireframe> loginWireframeTempProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<ExternalFlow> externalFlowProvider;

  private final Provider<UserRegistrationStateStorage> stateStorageProvider;

  public LoyaltyLoginModule_LoginPresenterFactory(
      LoyaltyLoginModule module,
      Provider<LoyaltyLoginView> loginViewProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<LoginWireframe> loginWireframeTempProvider,
      Provider<Resources> resourcesProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ExternalFlow> externalFlowProvider,
      Provider<UserRegistrationStateStorage> stateStorageProvider) {
    this.module = module;
    this.loginViewProvider = loginViewProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.loginWireframeTempProvider = loginWireframeTempProvider;
    this.resourcesProvider = resourcesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.externalFlowProvider = externalFlowProvider;
    this.stateStorageProvider = stateStorageProvider;
  }

  /**
   * Resolves the providers in constructor order on every call. Scoped view and interactor
   * providers can then be shared by several presenters, while this factory still builds a new
   * presenter each time unless it is wrapped in a scope.
   */
  @Override
  public LoginPresenter get() {
    return Preconditions.checkNotNull(
        module.loginPresenter(loginViewProvider.get(), loginInteractorProvider.get(), loginWireframeTempProvider.get(), resourcesProvider.get(), rxSchedulersProvider.get(), externalFlowProvider.get(), stateStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyLoginModule_LoginPresenterFactory create(
      LoyaltyLoginModule module,
      Provider<LoyaltyLoginView> loginViewProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<LoginWireframe> loginWireframeTempProvider,
      Provider<Resources> resourcesProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ExternalFlow> externalFlowProvider,
      Provider<UserRegistrationStateStorage> stateStorageProvider) {
    return new LoyaltyLoginModule_LoginPresenterFactory(module, loginViewProvider, loginInteractorProvider, loginWireframeTempProvider, resourcesProvider, rxSchedulersProvider, externalFlowProvider, stateStorageProvider);
  }

  /**
   * For callers that already hold the module and all seven dependencies; providers are bypassed
   * entirely, so no scoping applies.
   */
  public static LoginPresenter proxyLoginPresenter(
      LoyaltyLoginModule instance,
      LoyaltyLoginView loginView,
      LoginInteractor loginInteractor,
      LoginWireframe loginWireframeTemp,
      Resources resources,
      RxSchedulers rxSchedulers,
      ExternalFlow externalFlow,
      UserRegistrationStateStorage stateStorage) {
    return Preconditions.checkNotNull(instance.loginPresenter(loginView, loginInteractor, loginWireframeTemp, resources, rxSchedulers, externalFlow, stateStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
