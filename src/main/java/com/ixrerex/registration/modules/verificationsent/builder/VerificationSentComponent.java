/*
 * Declares the screen's injector, with one set of scoped objects per component, using module
 * bindings plus RxSchedulers from RegistrationComponent.
 */
package com.ixrerex.registration.modules.verificationsent.builder;

import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.verificationsent.RegVerificationSentActivity;

import dagger.Component;

@VerificationSentScope
@Component(
  modules = VerificationSentModule.class,
  dependencies = RegistrationComponent.class
)
public interface VerificationSentComponent {

    void inject(RegVerificationSentActivity regVerificationSentActivity);
}
