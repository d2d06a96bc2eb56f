/*
 * Turns clicks on the redirect button into wireframe calls that carry the two URLs the presenter
 * was built with. onCreate subscribes once and keeps the subscription in a shared composite, and
 * onDestroy clears that composite so no click handler outlives the fragment.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect

import rx.Subscription
import rx.subscriptions.CompositeSubscription

class LoyaltyAppRedirectPresenter(
    private val loyaltyAppRedirectView: LoyaltyAppRedirectView,
    private val wireframe: LoyaltyAppRedirectWireframe,
    private val appURL: String, private val playstoreURL: String
) : LoyaltyAppRedirectPresenterImpl {

    private val subscriptions = CompositeSubscription()

    override fun onCreate() {
        subscriptions.add(observerRedirectToLoyaltyAppClick())
    }

    override fun onDestroy() {
        subscriptions.clear()
    }

    private fun observerRedirectToLoyaltyAppClick(): Subscription {
        return loyaltyAppRedirectView.observeRedirectToLoyaltyAppClick()
                .subscribe { openLoyaltyApp() }
    }

    private fun openLoyaltyApp() {
        wireframe.openLoyaltyApp(appURL, playstoreURL)
    }
}
