/*
 * Declares the forgot-password injection graph: it relies on the registration component for shared
 * services, takes screen objects from the module, and fills a RegForgotPasswordActivity.
 */
package com.ixrerex.registration.modules.forgotpassword.builder;

import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.forgotpassword.RegForgotPasswordActivity;

import dagger.Component;

@ForgetPasswordScope
@Component(dependencies = RegistrationComponent.class, modules = ForgetPasswordModule.class)
public interface ForgetPasswordComponent {
    void inject(RegForgotPasswordActivity activity);
}
