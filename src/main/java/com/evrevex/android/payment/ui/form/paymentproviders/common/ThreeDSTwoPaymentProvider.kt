package com.evrevex.android.payment.ui.form.paymentproviders.common

import com.ixrerex.flight.booking.PurchaseAuthentication

/**
 * The base interface of any 3DS 2.0 service provider.
 * The 3DS providers should implement this interface in order to support the new 3DS version 2.
 *
 */
interface ThreeDSTwoPaymentProvider {
    /**
     * Both flows return nothing; results come back only through the given callback.
     */
    fun generateDeviceFingerprint(purchaseAuth: PurchaseAuthentication,
                                  callback: DeviceFingerprintCallback)
    fun proceedWithChallengeFlow(purchaseAuth: PurchaseAuthentication,
                                 callback: ChallengeCallback)
    /**
     * Closing the transaction and cleaning up are separate calls.
     */
    fun closeTransaction()
    fun cleanUpThreeDSTwoPaymentProvider()
}
