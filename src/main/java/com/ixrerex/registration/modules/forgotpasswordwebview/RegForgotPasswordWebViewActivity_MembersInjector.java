/*
 * Assigns the view and presenter fields of the web view activity from providers. injectMembers
 * fetches the view first and then the presenter. The static inject methods let the component set
 * each field directly, without a MembersInjector instance.
 */
package com.ixrerex.registration.modules.forgotpasswordwebview;

import com.ixrerex.registration.modules.forgotpasswordwebview.core.presenter.ForgotPasswordWebViewPresenter;
import com.ixrerex.registration.modules.forgotpasswordwebview.core.view.ForgotPasswordBrowserView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegForgotPasswordWebViewActivity_MembersInjector implements MembersInjector<RegForgotPasswordWebViewActivity> {
  private final Provider<ForgotPasswordBrowserView> viewProvider;

  private final Provider<ForgotPasswordWebViewPresenter> presenterProvider;

  public RegForgotPasswordWebViewActivity_MembersInjector(Provider<ForgotPasswordBrowserView> viewProvider, Provider<ForgotPasswordWebViewPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegForgotPasswordWebViewActivity> create(Provider<ForgotPasswordBrowserView> viewProvider, Provider<ForgotPasswordWebViewPresenter> presenterProvider) {
    return new RegForgotPasswordWebViewActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegForgotPasswordWebViewActivity instance) {
    // Each call asks both providers again, so whether repeated injections share instances depends
    // on the providers passed in.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectView(RegForgotPasswordWebViewActivity instance, ForgotPasswordBrowserView view) {
    // The direct field write works because the activity's fields are protected and this class is
    // in the same package.
    instance.view = view;
  }

  public static void injectPresenter(RegForgotPasswordWebViewActivity instance, ForgotPasswordWebViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
