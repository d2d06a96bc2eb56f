/*
 * Dagger component under LoyaltyLoginScope that builds login objects from LoyaltyLoginModule and
 * RegistrationComponent's exposed bindings, then injects them into LoyaltyLoginFragment.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di;

import com.ixrerex.registration.dagger.RegistrationComponent;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltylogin.LoyaltyLoginFragment;

import dagger.Component;

@LoyaltyLoginScope
@Component(
    dependencies = {RegistrationComponent.class},
    modules = {LoyaltyLoginModule.class}
)
public interface LoyaltyLoginComponent {
    void inject(LoyaltyLoginFragment fragment);
}
