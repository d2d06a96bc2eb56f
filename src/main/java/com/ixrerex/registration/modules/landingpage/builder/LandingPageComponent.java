/*
 * Declares the landing-page component. It takes bindings from LandingPageModule and from
 * RegistrationComponent, and injects RegLandingPageActivity.
 */
package com.ixrerex.registration.modules.landingpage.builder;

import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.landingpage.RegLandingPageActivity;

import dagger.Component;

@LandingPageScope
@Component(
    dependencies = {RegistrationComponent.class},
    modules = {LandingPageModule.class}
)
public interface LandingPageComponent {
  void inject(RegLandingPageActivity activity);
}
