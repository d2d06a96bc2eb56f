/*
 * Declares the injection graph for the web view screen. RegistrationComponent supplies shared
 * objects such as the config, the module supplies the screen objects, and the scope annotation
 * keeps one instance of each scoped binding per component.
 */
package com.ixrerex.registration.modules.forgotpasswordwebview.builder;

import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.forgotpasswordwebview.RegForgotPasswordWebViewActivity;

import dagger.Component;

@ForgotPasswordWebViewScope
@Component(
        dependencies = {RegistrationComponent.class},
        modules = {ForgotPasswordWebViewModule.class}
)
public interface ForgotPasswordWebViewComponent {

    void inject(RegForgotPasswordWebViewActivity forgotPasswordWebViewActivity);
}
