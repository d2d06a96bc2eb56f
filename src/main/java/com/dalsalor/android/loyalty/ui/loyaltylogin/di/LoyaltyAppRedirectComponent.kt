/*
 * Dagger component in the loyalty login scope that builds LoyaltyAppRedirectModule's graph and
 * injects it into LoyaltyAppRedirectFragment.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di

import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect.LoyaltyAppRedirectFragment

import dagger.Component

@LoyaltyLoginScope
@Component(modules = [LoyaltyAppRedirectModule::class])
interface LoyaltyAppRedirectComponent {
    fun inject(loyaltyAppRedirectFragment: LoyaltyAppRedirectFragment)
}
