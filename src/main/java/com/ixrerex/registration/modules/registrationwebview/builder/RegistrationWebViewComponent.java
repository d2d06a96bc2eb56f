/*
 * Declares the web view screen's injector, scoped to RegistrationWebViewScope. It takes config and
 * storage from RegistrationComponent and everything else from RegistrationWebViewModule.
 */
package com.ixrerex.registration.modules.registrationwebview.builder;

import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.registrationwebview.RegRegistrationWebViewActivity;

import dagger.Component;

@RegistrationWebViewScope
@Component(
    dependencies = {RegistrationComponent.class},
    modules = {RegistrationWebViewModule.class}
)
public interface RegistrationWebViewComponent {
    void inject(RegRegistrationWebViewActivity RegRegistrationWebViewActivity);
}
