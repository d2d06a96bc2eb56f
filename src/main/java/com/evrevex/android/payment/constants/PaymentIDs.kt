/*
 * Shared keys and values for payment data, most of them for the iDEAL flow; IDEAL_VERSION_TWO is
 * an Int, unlike the string constants.
 */
package com.evrevex.android.payment.constants

/**
 * Group of static constants used for payment methods
 */

object PaymentIDs {

    const val PAYMENT_SIGNATURE = "signature"

    const val ISSUER_CODE_KEY = "issuerCode"

    const val IDEAL_VALUE = "iDEAL"

    const val IDEAL_REDIRECT_RESULT_KEY = "redirectResult"

    const val IDEAL_REDIRECT_URL_KEY = "iDEALRedirectURL"

    const val IDEAL_VERSION = "version"
    const val IDEAL_VERSION_TWO = 2

    const val IDEAL_MMB_PROPRIETY_KEY = "mmb"
}
