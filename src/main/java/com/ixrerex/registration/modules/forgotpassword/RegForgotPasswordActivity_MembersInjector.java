/*
 * Fills the presenter and view fields of a forgot-password activity. It either pulls one instance
 * from each stored provider or assigns instances handed to the static helpers.
 */
package com.ixrerex.registration.modules.forgotpassword;

import com.ixrerex.registration.modules.forgotpassword.core.presenter.ForgotPasswordPresenter;
import com.ixrerex.registration.modules.forgotpassword.core.view.ForgotPasswordView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegForgotPasswordActivity_MembersInjector implements MembersInjector<RegForgotPasswordActivity> {
  private final Provider<ForgotPasswordPresenter> presenterProvider;

  private final Provider<ForgotPasswordView> viewProvider;

  public RegForgotPasswordActivity_MembersInjector(Provider<ForgotPasswordPresenter> presenterProvider, Provider<ForgotPasswordView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<RegForgotPasswordActivity> create(Provider<ForgotPasswordPresenter> presenterProvider, Provider<ForgotPasswordView> viewProvider) {
    return new RegForgotPasswordActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(RegForgotPasswordActivity instance) {
    // Each call asks both providers again, and whether the same instances come back depends on the
    // providers passed in.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  /**
   * Writes the package-private field directly, so a caller holding a ready instance needs no
   * provider.
   */
  public static void injectPresenter(RegForgotPasswordActivity instance, ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(RegForgotPasswordActivity instance, ForgotPasswordView view) {
    instance.view = view;
  }
}
