/*
 * Fills the two injected fields of RegOAuthLoginActivity from providers held since construction.
 * injectMembers calls each provider on every use, so whether the same presenter and view are
 * shared depends on how those providers are scoped. The static inject methods assign an already
 * obtained instance directly, which works because the target fields are package-private in this
 * same package.
 */
package com.ixrerex.registration.modules.oauth;

import com.ixrerex.registration.modules.oauth.core.presenter.OAuthLoginPresenter;
import com.ixrerex.registration.modules.oauth.core.view.OAuthLoginView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegOAuthLoginActivity_MembersInjector implements MembersInjector<RegOAuthLoginActivity> {
  private final Provider<OAuthLoginPresenter> lifeCyclePresenterProvider;

  private final Provider<OAuthLoginView> oAuthLoginViewProvider;

  public RegOAuthLoginActivity_MembersInjector(
      Provider<OAuthLoginPresenter> lifeCyclePresenterProvider,
      Provider<OAuthLoginView> oAuthLoginViewProvider) {
    this.lifeCyclePresenterProvider = lifeCyclePresenterProvider;
    this.oAuthLoginViewProvider = oAuthLoginViewProvider;
  }

  public static MembersInjector<RegOAuthLoginActivity> create(
      Provider<OAuthLoginPresenter> lifeCyclePresenterProvider,
      Provider<OAuthLoginView> oAuthLoginViewProvider) {
    return new RegOAuthLoginActivity_MembersInjector(lifeCyclePresenterProvider, oAuthLoginViewProvider);
  }

  @Override
  public void injectMembers(RegOAuthLoginActivity instance) {
    // The presenter is assigned before the view, each taken from its own provider's get() at the
    // time of the call.
    injectLifeCyclePresenter(instance, lifeCyclePresenterProvider.get());
    injectOAuthLoginView(instance, oAuthLoginViewProvider.get());
  }

  public static void injectLifeCyclePresenter(RegOAuthLoginActivity instance,
      OAuthLoginPresenter lifeCyclePresenter) {
    instance.lifeCyclePresenter = lifeCyclePresenter;
  }

  public static void injectOAuthLoginView(RegOAuthLoginActivity instance,
      OAuthLoginView oAuthLoginView) {
    instance.oAuthLoginView = oAuthLoginView;
  }
}
