/*
 * Wraps a card-scanning SDK behind the IxrerexBamSDKManager interface. initialiseBamSDK must
 * succeed first, because it creates and configures the lateinit bamSDK that startBamSDK and
 * destroyBamSDK then use. The class also implements the SDK's scan callback interface, but its
 * callback bodies are empty. Failures that are caught are logged through Timber and not rethrown.
 */
package com.evrevex.android.payment.ui.form.core.interactor.manager.ixrerex

import android.app.Activity
import com.ixrerex.MobileSDK
import com.ixrerex.bam.BamCardInformation
import com.ixrerex.bam.BamSDK
import com.ixrerex.bam.custom.BamCustomScanInterface
import com.ixrerex.bam.enums.CreditCardType
import com.ixrerex.core.enums.IxrerexDataCenter
import com.ixrerex.core.exceptions.MissingPermissionException
import com.ixrerex.core.exceptions.PlatformNotSupportedException
import com.evrevex.android.payment.R
import timber.log.Timber

class DefaultIxrerexBamSDKManager : IxrerexBamSDKManager, BamCustomScanInterface {

    /**
     * Assigned only in initialiseBamSDK, so calling start or destroy before a successful
     * initialise throws UninitializedPropertyAccessException.
     */
    private lateinit var bamSDK: BamSDK

    override fun initialiseBamSDK(activity: Activity,
            token: String,
            secret: String,
            supportedCardTypes: List<String>): Boolean {
        try {
            // Maps two-letter codes to SDK card types. Unknown codes are ignored, and an empty
            // input leaves the list empty. For example, ["CA", "VI"] yields [MASTER_CARD, VISA].
            val creditCards = ArrayList<CreditCardType>()
            if (supportedCardTypes.contains("AX")) {
                creditCards.add(CreditCardType.AMERICAN_EXPRESS)
            }
            // "MC" and "CA" both map to MASTER_CARD, which is added once even when both codes are
            // present.
            if (supportedCardTypes.contains("MC") || supportedCardTypes.contains("CA")) {
                creditCards.add(CreditCardType.MASTER_CARD)
            }
            if (supportedCardTypes.contains("VI")) {
                creditCards.add(CreditCardType.VISA)
            }
            if (supportedCardTypes.contains("DC")) {
                creditCards.add(CreditCardType.DINERS_CLUB)
            }

            bamSDK = BamSDK.create(activity, token, secret, IxrerexDataCenter.EU)
            bamSDK.setCardHolderNameRequired(true)
            bamSDK.setCardNumberMaskingEnabled(false)
            bamSDK.setExpiryEditable(false)
            bamSDK.setVibrationEffectEnabled(true)
            bamSDK.setSupportedCreditCardTypes(creditCards)
            bamSDK.setCvvRequired(true)
            bamSDK.customTheme = R.style.CreditCardScan_Theme
            return true
        } catch (e: PlatformNotSupportedException) {
            Timber.e(e, e.message)
        } catch (e: UnsatisfiedLinkError) {
            Timber.e(e, e.message)
        }
        // Reached only after one of the two caught errors. Any other exception propagates to the
        // caller.
        Timber.e("Attempted usage in a forbidden platform")
        return false
    }

    override fun onBamCameraAvailable() {
    }

    override fun onBamError(errorCode: Int,
            reason: Int,
            message: String?,
            isRetryable: Boolean,
            details: java.util.ArrayList<String>?) {
    }

    override fun onBamExtractionStarted() {
    }

    override fun onBamExtractionFinished(cardInformation: BamCardInformation?,
            messages: java.util.ArrayList<String>?) {
    }

    override fun destroyBamSDK() {
        bamSDK.destroy()
    }

    override fun startBamSDK() {
        // A MissingPermissionException is logged and swallowed, so the caller gets no signal that
        // start failed.
        try {
            bamSDK.start()
        } catch (e: MissingPermissionException) {
            Timber.e(e, e.message)
        }
    }

    override fun isRooted(activity: Activity): Boolean {
        return MobileSDK.isRooted(activity);
    }

    override fun isSupportedPlatform(activity: Activity): Boolean {
        return BamSDK.isSupportedPlatform(activity)
    }


}
