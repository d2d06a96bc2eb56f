/*
 * Declares the validation component, which uses ValidationModule, depends on RegistrationComponent
 * for shared objects, and injects RegValidationActivity within ValidationScope.
 */
package com.ixrerex.registration.modules.validation.builder;

import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.validation.RegValidationActivity;

import dagger.Component;

@ValidationScope
@Component(modules = ValidationModule.class, dependencies = RegistrationComponent.class)
public interface ValidationComponent {
    void inject(RegValidationActivity activity);
}
