/*
 * Declares the forgot-password-sent component: it takes Resources and RxSchedulers from
 * RegistrationComponent and scoped objects from ForgotPasswordSentModule, and injects the
 * activity.
 */
package com.ixrerex.registration.modules.forgotpasswordsent.builder;

import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.forgotpasswordsent.RegForgotPasswordSentActivity;

import dagger.Component;

@ForgotPasswordSentScope
@Component(
  dependencies = RegistrationComponent.class,
  modules = {ForgotPasswordSentModule.class}
)
public interface ForgotPasswordSentComponent {
  void inject(RegForgotPasswordSentActivity activity);
}
