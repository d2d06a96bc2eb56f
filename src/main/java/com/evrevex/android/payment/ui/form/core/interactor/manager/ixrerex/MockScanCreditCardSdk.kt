/*
 * Contract for setting up from an Activity, token, secret and card types, running Boolean root and
 * platform checks, and starting or destroying without arguments.
 */
package com.evrevex.android.payment.ui.form.core.interactor.manager.ixrerex

import android.app.Activity

abstract interface MockScanCreditCardSdk {
    fun initialiseBamSDK(
            activity: Activity,
            token: String,
            secret: String,
            supportedCardTypes: MutableList<String>): Boolean

    fun isRooted(activity: Activity): Boolean

    fun isSupportedPlatform(activity: Activity): Boolean

    fun startBamSDK()

    fun destroyBamSDK()
}
