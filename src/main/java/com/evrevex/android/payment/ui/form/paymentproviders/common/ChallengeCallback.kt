/*
 * Reports how a 3DS 2.0 challenge ends: an updated PurchaseAuthentication, an error message that
 * may be null, a timeout, or a cancel.
 */
package com.evrevex.android.payment.ui.form.paymentproviders.common

import com.ixrerex.flight.booking.PurchaseAuthentication

/**
 * Callback for the 3DS 2.0 'Challenge' flow
 *
 */
interface ChallengeCallback {
    fun onPurchaseAuthenticationWithChallengeDetailsReceived(authentication: PurchaseAuthentication)
    fun onErrorDuringChallengeFlowReceived(errorMessage: String?)
    fun onTimeOutErrorReceived()
    fun onCancelEventReceived()
}
