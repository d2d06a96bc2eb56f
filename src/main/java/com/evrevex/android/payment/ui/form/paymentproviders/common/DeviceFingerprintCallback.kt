package com.evrevex.android.payment.ui.form.paymentproviders.common

import com.ixrerex.flight.booking.PurchaseAuthentication

/**
 * Callback for the 3DS 2.0 device fingerprint step
 *
 */
interface DeviceFingerprintCallback {
    fun onPurchaseAuthenticationWithFingerprintDetailsReceived(authentication: PurchaseAuthentication)
    /**
     * errorMessage is nullable; implementations must cope with no error text.
     */
    fun onErrorMessageReceived(errorMessage: String?)
}
