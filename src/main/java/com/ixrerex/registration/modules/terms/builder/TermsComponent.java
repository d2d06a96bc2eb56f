/*
 * Declares the terms screen's injector, scoped to TermsScope. It is built from TermsModule and
 * takes its client, error handler and schedulers from the registration component.
 */
package com.ixrerex.registration.modules.terms.builder;

import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.terms.RegTermsActivity;

import dagger.Component;

@TermsScope
@Component(modules = TermsModule.class, dependencies = RegistrationComponent.class)
public interface TermsComponent {

    void inject(RegTermsActivity regTermsActivity);
}
