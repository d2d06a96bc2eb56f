/*
 * Dagger member injector for the sign-up activity: it assigns the view and presenter fields from
 * two providers, and the component also calls its static setters directly.
 */
package com.ixrerex.registration.modules.signup;

import com.ixrerex.registration.modules.signup.core.presenter.SignUpPresenter;
import com.ixrerex.registration.modules.signup.core.view.SignUpView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RegSignUpActivity_MembersInjector
    implements MembersInjector<RegSignUpActivity> {

  private final Provider<SignUpView> viewProvider;
  private final Provider<SignUpPresenter> presenterProvider;

  public RegSignUpActivity_MembersInjector(
      Provider<SignUpView> viewProvider,
      Provider<SignUpPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegSignUpActivity> create(
      Provider<SignUpView> viewProvider,
      Provider<SignUpPresenter> presenterProvider) {
    return new RegSignUpActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegSignUpActivity instance) {
    // Each call fetches from the providers; any scoping lives in the providers passed in.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectView(RegSignUpActivity instance, SignUpView view) {
    // Direct field writes work because the fields are protected and this class shares the
    // activity's package.
    instance.view = view;
  }

  public static void injectPresenter(RegSignUpActivity instance, SignUpPresenter presenter) {
    instance.presenter = presenter;
  }
}
