/*
 * Declares the login-scoped component that uses LoginModule, depends on RegistrationComponent, and
 * injects RegLoginActivity.
 */
package com.ixrerex.registration.modules.login.builder;

import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.login.RegLoginActivity;

import dagger.Component;

@LoginScope
@Component(modules = LoginModule.class, dependencies = RegistrationComponent.class)
public interface LoginComponent {
    void inject(RegLoginActivity module);
}
