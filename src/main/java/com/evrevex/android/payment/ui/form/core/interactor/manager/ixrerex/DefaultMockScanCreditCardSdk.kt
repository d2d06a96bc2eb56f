package com.evrevex.android.payment.ui.form.core.interactor.manager.ixrerex

import android.app.Activity

class DefaultMockScanCreditCardSdk : MockScanCreditCardSdk {
    /**
     * Receives the Activity, token, secret and card types but reads none of them before throwing.
     */
    override fun initialiseBamSDK(activity: Activity, token: String, secret: String, supportedCardTypes: MutableList<String>): Boolean {
        TODO("Not yet implemented")
    }

    override fun isRooted(activity: Activity): Boolean {
        TODO("Not yet implemented")
    }

    override fun isSupportedPlatform(activity: Activity): Boolean {
        TODO("Not yet implemented")
    }

    override fun startBamSDK() {
        TODO("Not yet implemented")
    }

    override fun destroyBamSDK() {
        TODO("Not yet implemented")
    }

}
