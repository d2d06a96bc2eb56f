/*
 * Assigns the activity's two injected fields, the presenter and then the view, taking each value
 * from its provider on every injectMembers call. The static inject methods let a caller that
 * already holds the values assign them directly, as DaggerLoginComponent does, without building
 * this injector.
 */
package com.ixrerex.registration.modules.login;

import com.ixrerex.registration.modules.login.core.presenter.LoginPresenter;
import com.ixrerex.registration.modules.login.core.view.LoginView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegLoginActivity_MembersInjector implements MembersInjector<RegLoginActivity> {
  private final Provider<LoginPresenter> lifeCyclePresenterProvider;

  private final Provider<LoginView> loginViewProvider;

  public RegLoginActivity_MembersInjector(Provider<LoginPresenter> lifeCyclePresenterProvider,
      Provider<LoginView> loginViewProvider) {
    this.lifeCyclePresenterProvider = lifeCyclePresenterProvider;
    this.loginViewProvider = loginViewProvider;
  }

  public static MembersInjector<RegLoginActivity> create(
      Provider<LoginPresenter> lifeCyclePresenterProvider, Provider<LoginView> loginViewProvider) {
    return new RegLoginActivity_MembersInjector(lifeCyclePresenterProvider, loginViewProvider);
  }

  @Override
  public void injectMembers(RegLoginActivity instance) {
    // Order matters only as far as the providers depend on each other. The presenter's provider
    // may build the view itself, and the view's provider then returns that cached instance.
    injectLifeCyclePresenter(instance, lifeCyclePresenterProvider.get());
    injectLoginView(instance, loginViewProvider.get());
  }

  public static void injectLifeCyclePresenter(RegLoginActivity instance,
      LoginPresenter lifeCyclePresenter) {
    instance.lifeCyclePresenter = lifeCyclePresenter;
  }

  public static void injectLoginView(RegLoginActivity instance, LoginView loginView) {
    instance.loginView = loginView;
  }
}
