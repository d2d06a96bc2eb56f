/*
 * Splits the challenge flow into two parts: a presenter that builds the issuer request, receives
 * the returned HTML or a page-load error and follows the view's lifecycle, and a view that
 * supplies up clicks and is told when authorization completes.
 */
package com.evrevex.android.payment.ui.psdtwo.threedsone.core.common

import com.ixrerex.flight.booking.PurchaseAuthentication
import rx.Observable

/**
 * ThreeDsOneContract provides communication between [DefaultThreeDSOnePresenter] and
 * [ThreeDSWebView] classes.
 */
interface ThreeDSOneContract {
  interface Presenter {
    fun createParamsForIssuerUrl(purchaseAuthentication: PurchaseAuthentication, termUrl: String): String
    fun authorize(html: String)
    fun handleWebAuthorizationError(description: String?)
    fun setInitialPurchaseAuthentication(purchaseAuthentication: PurchaseAuthentication)
    fun onCreate()
    fun onDestroy()
  }

  interface View {
    fun observeUpClicks(): Observable<Void>
    fun authorizationCompleted()
  }
}
