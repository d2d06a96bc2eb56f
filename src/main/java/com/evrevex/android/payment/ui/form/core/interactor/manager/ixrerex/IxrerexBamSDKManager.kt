/*
 * Declares the card-scan SDK lifecycle: initialise, which reports failure as false, then start,
 * then destroy, plus device checks.
 */
package com.evrevex.android.payment.ui.form.core.interactor.manager.ixrerex

import android.app.Activity

interface IxrerexBamSDKManager {

    fun initialiseBamSDK(activity: Activity, token: String, secret: String, supportedCardTypes: List<String>): Boolean

    fun destroyBamSDK()

    fun startBamSDK()

    fun isRooted(activity: Activity): Boolean

    fun isSupportedPlatform(activity: Activity): Boolean

}
