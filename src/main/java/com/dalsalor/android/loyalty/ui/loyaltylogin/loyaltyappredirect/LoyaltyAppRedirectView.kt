package com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect

import android.view.View
import rx.Observable

/**
 * Contract for the screen: a stream of redirect-button clicks and the root view to display.
 */
interface LoyaltyAppRedirectView {
    fun observeRedirectToLoyaltyAppClick(): Observable<Void>
    fun getView(): View
}
