/*
 * Declares the scoped component that injects RegOAuthLoginActivity from OAuthLoginModule bindings
 * plus those exposed by RegistrationComponent.
 */
package com.ixrerex.registration.modules.oauth.builder;

import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.oauth.RegOAuthLoginActivity;

import dagger.Component;

@Component(modules = OAuthLoginModule.class, dependencies = RegistrationComponent.class)
@OAuthLoginScope
public interface OAuthLoginComponent {
  void inject(RegOAuthLoginActivity oAuthLoginActivity);
}
