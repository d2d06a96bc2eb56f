/*
 * Injector for the verification screen. It takes shared services from the registration component,
 * builds the rest from the module, and keeps one scoped instance of each per component.
 */
package com.ixrerex.registration.modules.verification.builder;

import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.verification.RegVerificationActivity;

import dagger.Component;

@ResendVerificationScope
@Component(dependencies = RegistrationComponent.class, modules = VerificationModule.class)
public interface VerificationComponent {

    void inject(RegVerificationActivity activity);

}
