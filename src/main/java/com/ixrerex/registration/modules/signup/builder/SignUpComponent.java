/*
 * Declares the sign-up injector, held to the sign-up scope and built from the sign-up module plus
 * a parent registration component that supplies shared dependencies.
 */
package com.ixrerex.registration.modules.signup.builder;

import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.signup.RegSignUpActivity;

import dagger.Component;

@SignUpScope
@Component(
        modules = {SignUpModule.class},
        dependencies = {RegistrationComponent.class}
)
public interface SignUpComponent {
    void inject(RegSignUpActivity activity);
}
