/*
 * Dagger component in the loyalty login scope that uses RegistrationComponent's exposed bindings
 * alongside ProfileLoginModule's, and injects both ProfileLoginFragment and
 * ProfileLoginWebActivity.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di

import com.ixrerex.registration.dagger.RegistrationComponent
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginFragment
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginWebActivity

import dagger.Component

@LoyaltyLoginScope
@Component(
    modules = [ProfileLoginModule::class],
    dependencies = [RegistrationComponent::class]
)
interface ProfileLoginComponent {
    fun inject(loginFragment: ProfileLoginFragment)
    fun inject(loginFragment: ProfileLoginWebActivity)
}
