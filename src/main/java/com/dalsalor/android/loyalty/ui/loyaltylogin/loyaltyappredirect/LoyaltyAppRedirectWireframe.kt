package com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect

/**
 * Navigation hook the presenter calls when it leaves for the loyalty app.
 */
interface LoyaltyAppRedirectWireframe {
    fun openLoyaltyApp(appURL: String, playStoreURL: String)
}
