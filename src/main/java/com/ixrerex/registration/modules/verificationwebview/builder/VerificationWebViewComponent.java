/*
 * Declares the verification web view graph: screen-scoped, built from VerificationWebViewModule
 * and drawing shared objects from RegistrationComponent.
 */
package com.ixrerex.registration.modules.verificationwebview.builder;

import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.verificationwebview.RegVerificationWebViewActivity;

import dagger.Component;

@VerificationWebViewScope
@Component(
    modules = VerificationWebViewModule.class,
    dependencies = RegistrationComponent.class
)
public interface VerificationWebViewComponent {

    /**
     * Fills the activity's injected fields.
     */
    void inject(RegVerificationWebViewActivity verificationPendingActivity);
}
