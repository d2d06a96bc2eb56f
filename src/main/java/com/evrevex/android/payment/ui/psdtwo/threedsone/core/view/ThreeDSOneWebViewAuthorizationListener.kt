/*
 * Declares the source of up-click events that the web view passes on to its presenter.
 */
package com.evrevex.android.payment.ui.psdtwo.threedsone.core.view

import rx.Observable

interface ThreeDSOneWebViewAuthorizationListener {
  fun observeUpClicks(): Observable<Void>
}
