/*
 * Declares one injection entry point for each loyalty login screen type, chosen by overload on the
 * argument's static type. It also gives access to the registration injector those graphs draw on.
 */
package com.dalsalor.android.loyalty.di;

import com.ixrerex.registration.dagger.RegistrationInjector;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect.LoyaltyAppRedirectFragment;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltylogin.LoyaltyLoginFragment;
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginFragment;
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginWebActivity;

public interface LoyaltyInjector {

    void inject(LoyaltyLoginFragment loyaltyLoginFragment);

    void inject(LoyaltyAppRedirectFragment loyaltyAppRedirectFragment);

    void inject(ProfileLoginWebActivity profileLoginWebActivity);

    void inject(ProfileLoginFragment profileLoginFragment);

    RegistrationInjector getRegistrationInjector();

}
