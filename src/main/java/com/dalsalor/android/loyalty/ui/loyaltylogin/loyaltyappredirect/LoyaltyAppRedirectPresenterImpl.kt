package com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect

/**
 * Lifecycle hooks the fragment calls on its presenter during create and destroy.
 */
interface LoyaltyAppRedirectPresenterImpl {
    fun onCreate()
    fun onDestroy()
}
