package com.evrevex.android.payment.ui.form.paymentproviders.adyenprovider

import androidx.appcompat.app.AppCompatActivity
import com.adyen.threeds2.ChallengeStatusReceiver
import com.adyen.threeds2.CompletionEvent
import com.adyen.threeds2.ProtocolErrorEvent
import com.adyen.threeds2.RuntimeErrorEvent
import com.adyen.threeds2.ThreeDS2Service
import com.adyen.threeds2.Transaction
import com.adyen.threeds2.exception.SDKAlreadyInitializedException
import com.adyen.threeds2.exception.SDKNotInitializedException
import com.adyen.threeds2.parameters.ChallengeParameters
import com.adyen.threeds2.util.AdyenConfigParameters
import com.google.gson.Gson
import com.ixrerex.android.analytics.MttAnalyticsClient
import com.ixrerex.android.analytics.MttEvent
import com.ixrerex.flight.booking.PurchaseAuthStatus
import com.ixrerex.flight.booking.PurchaseAuthentication
import com.evrevex.android.payment.ui.form.core.view.PaymentFormView
import com.evrevex.android.payment.ui.form.paymentproviders.adyenprovider.models.SDKEphemPubKey
import com.evrevex.android.payment.ui.form.paymentproviders.adyenprovider.models.ThreeDS2RequestData
import com.evrevex.android.payment.ui.form.paymentproviders.adyenprovider.utils.AdyenUICustomisationHelper
import com.evrevex.android.payment.ui.form.paymentproviders.common.ChallengeCallback
import com.evrevex.android.payment.ui.form.paymentproviders.common.DeviceFingerprintCallback
import com.evrevex.android.payment.ui.form.paymentproviders.common.ThreeDSTwoPaymentProvider
import com.twistedequations.mvl.rx.AndroidRxSchedulers
import rx.Single
import timber.log.Timber

/**
 * Provider which operates with Adyen Payments SDK and is responsible for two key parts: generating Device
 * Fingerprint and proceed (some of the) Challenge Flow operations.
 */
class ThreeDSTwoAdyenProvider(
    val view: PaymentFormView,
    private val androidSchedulers: AndroidRxSchedulers,
    private val gson: Gson,
    private val activity: AppCompatActivity,
    private val adyenUICustomisationHelper: AdyenUICustomisationHelper,
    private val mttAnalyticsClient: MttAnalyticsClient
) : ThreeDSTwoPaymentProvider {

    /**
     * Set only by generateDeviceFingerprint and read with !! in proceedWithChallengeFlow, so the
     * fingerprint step must run first on this same instance. If it has not, the challenge fails
     * with a NullPointerException, which is reported through the error callback.
     */
    var challengeTransaction: Transaction? = null
    var challengeParameters: ChallengeParameters? = null
    var challengeStatusReceiver: ChallengeStatusReceiver? = null

    /**
     * Generate Device Fingerprint for Adyen to be able to manage 3DS Flow properly.
     * Within this method the Adyen 3DS SDK will be initialised.
     *
     * @param purchaseAuthentication
     * @param deviceFingerprintCallback
     */
    override fun generateDeviceFingerprint(
        purchaseAuthentication: PurchaseAuthentication,
        deviceFingerprintCallback: DeviceFingerprintCallback
    ) {
        // Falls back to "2.1.0" when the server sends no message version.
        val availableResponseMessageVersion =
            purchaseAuthentication.properties["threeds2.threeDS2ResponseData.messageVersion"] as String?
                ?: "2.1.0"
        // Read here rather than inside the callable and returned unchanged as
        // threeds2.threeDS2Token in the fingerprint request.
        val batchInfo = purchaseAuthentication.properties["threeds2.threeDS2Token"] as String?

        Single.fromCallable {
            // Runs before initialize so each payment starts from a fresh SDK instance. cleanup
            // swallows SDKNotInitializedException, so the first payment does not fail here.
            cleanUpThreeDSTwoPaymentProvider()

            // Any of these may be null when the key is absent; they are passed to the builder as
            // they are.
            val directoryServerId =
                purchaseAuthentication.properties["threeds2.threeDS2DirectoryServerInformation.directoryServerId"] as String?
            val publicKey =
                purchaseAuthentication.properties["threeds2.threeDS2DirectoryServerInformation.publicKey"] as String?

            // The served SDK (2.2.8) takes no root certificates, so that property is not read.
            val configParameters = AdyenConfigParameters.Builder(directoryServerId, publicKey)
                .build()
            // The callable runs on the network scheduler, and the result is delivered on the main
            // thread.
            try {
                ThreeDS2Service.INSTANCE.initialize(
                    view.viewContext,
                    configParameters,
                    null,
                    adyenUICustomisationHelper.getUiAdyenUiCustomization()
                )
            } catch (e: SDKAlreadyInitializedException) {
                // An already-initialised SDK is only logged, and the flow continues with the
                // existing instance.
                Timber.w(e)
            }
        }
            .subscribeOn(androidSchedulers.network())
            .observeOn(androidSchedulers.mainThread())
            .subscribe({
                // Warnings are only logged and never stop the flow.
                ThreeDS2Service.INSTANCE.warnings?.forEach { Timber.d(it.message) }

                // Create a Transaction
                challengeTransaction = ThreeDS2Service.INSTANCE.createTransaction(null, availableResponseMessageVersion)

                // Get AuthenticationRequestParams - necessary to send to Adyen API to receive fingerprintResponse.
                // This object contains Device Data and dynamically generated identifiers of the transaction.
                deviceFingerprintCallback.onPurchaseAuthenticationWithFingerprintDetailsReceived(
                    createAuthPurchaseRequestWithThreeDSData(
                        purchaseAuthentication.authStatus,
                        purchaseAuthentication.merchantAccountCarrier,
                        purchaseAuthentication.properties["email"] as String?,
                        batchInfo,
                        challengeTransaction
                    )
                )
            }, {
                // Errors from cleanup, the builder or initialize end here. The message may be
                // null.
                logThreeDsError("fingerprint", it.message)
                deviceFingerprintCallback.onErrorMessageReceived(it.message)
            })
    }

    /**
     * Proceed with Challenge Flow.
     * Within this method ChallengeParameters and  ChallengeStatusReceiver will be initialised.
     * The Transaction, ChallengeParameters and ChallengeStatusReceiver , 3DS Adyen SDK uses to initiate
     * the Challenge Flow.
     *
     * @param purchaseAuthentication
     * @param challengeCallback
     */
    override fun proceedWithChallengeFlow(
        purchaseAuthentication: PurchaseAuthentication,
        challengeCallback: ChallengeCallback
    ) {
        // doChallenge runs on the network scheduler. Errors, including the !! on a missing
        // transaction, go to the error branch.
        Single.fromCallable<Unit> {
            val challengeTokenMap = purchaseAuthentication.properties
            // Both fields must be assigned before doChallenge reads them below.
            initChallengerParameters(challengeTokenMap)
            initChallengeStatusReceiver(challengeCallback, purchaseAuthentication)
            // Launch the challenge to receive the result of the Challenge Flow.
            // The doChallenge() method needs from:
            // activity - required to be able to start/launch new activity
            // challengeParameters - object with set predefined Challenge parameters
            // challengeStatusReceiver - interface which processes the different types of result of Challenge flow
            // challenge timout
            challengeTransaction!!.doChallenge(
                activity,
                challengeParameters,
                challengeStatusReceiver,
                THREE_DS_TWO_CHALLENGE_MIN_TIMEOUT
            )
        }
            .subscribeOn(androidSchedulers.network())
            .observeOn(androidSchedulers.mainThread())
            .subscribe({
            }, {
                // The success branch is empty because challenge results arrive through
                // challengeStatusReceiver, not through this Single.
                logThreeDsError("challenge", it.message)
                challengeCallback.onErrorDuringChallengeFlowReceived(it.message)
            })
    }

    /**
     * Clean up 3DS transaction object
     */
    override fun closeTransaction() {
        // Does nothing when no transaction was created. The field keeps its value after close.
        challengeTransaction?.close()
    }

    /**
     * Do clean up of ThreeDSTwo Adyen SDK, so that every new payment will start with clean SDK instance
     */
    override fun cleanUpThreeDSTwoPaymentProvider() {
        try {
            // Can be called before any initialize, because the not-initialised exception is only
            // logged.
            ThreeDS2Service.INSTANCE.cleanup(this.view.viewContext)
        } catch (e: SDKNotInitializedException) {
            Timber.w(e)
        }
    }

    /**
     * Method generate data necessary for the Authentication API. This request will contain
     * generated Device Fingerprint, and additional authentication data for the payment
     * processing.
     *
     * The properties of map will contain the:
     * - threeDSData  -> generated 3DS data (from generateDeviceFingerprint step).
     * - email - email, if present.
     * - threeDS2Token - 3DS token
     */
    fun createAuthPurchaseRequestWithThreeDSData(
        initialAuthStatus: PurchaseAuthStatus,
        merchantAccountCarrier: String,
        email: String?,
        threeDS2TokenBatch: String?,
        transaction: Transaction?
    ): PurchaseAuthentication {

        val authenticationObject = PurchaseAuthentication()
        authenticationObject.authStatus = initialAuthStatus
        authenticationObject.merchantAccountCarrier = merchantAccountCarrier

        // Get authentication request parameters
        val authenticationRequestParameters = transaction?.authenticationRequestParameters

        // With no transaction the JSON is null, and Gson returns null for it, so sdkEphemPubKey
        // becomes null instead of throwing.
        val sdkEphemPubKey = gson.fromJson(
            authenticationRequestParameters?.sdkEphemeralPublicKey,
            SDKEphemPubKey::class.java
        )

        // Represent fingerprint data
        val threeDS2RequestData = ThreeDS2RequestData(
            sdkReferenceNumber = authenticationRequestParameters?.sdkReferenceNumber,
            sdkEncData = authenticationRequestParameters?.deviceData,
            sdkAppID = authenticationRequestParameters?.sdkAppID,
            sdkEphemPubKey = sdkEphemPubKey,
            sdkTransID = authenticationRequestParameters?.sdkTransactionID
        )

        // LinkedHashMap keeps the insertion order of the keys. The token value may be null.
        val properties = LinkedHashMap<String, String?>()
        properties["threeds2.threeDSData"] = gson.toJson(threeDS2RequestData)
        properties["threeds2.threeDS2Token"] = threeDS2TokenBatch
        // A null or empty email leaves the key out entirely, instead of sending an empty value.
        if (!email.isNullOrEmpty()) properties["email"] = email
        authenticationObject.properties = properties

        return authenticationObject
    }

    private fun initChallengeStatusReceiver(
        challengeCallback: ChallengeCallback,
        postChallengePurchaseAuthentication: PurchaseAuthentication
    ) {
        challengeStatusReceiver = object : ChallengeStatusReceiver {
            override fun completed(completionEvent: CompletionEvent?) {
                val transactionStatusAuthentication = PurchaseAuthentication()
                transactionStatusAuthentication.authStatus = postChallengePurchaseAuthentication.authStatus
                transactionStatusAuthentication.merchantAccountCarrier =
                    postChallengePurchaseAuthentication.merchantAccountCarrier
                val properties = LinkedHashMap<String, String?>()

                // completionEvent is nullable, so the transaction status may be missing;
                // the threeDSToken is passed on as well so the result can still be processed
                properties["threeds2.transStatus"] = completionEvent?.transactionStatus
                // The token comes from the challenge-step properties, not from the fingerprint
                // request.
                properties["threeds2.threeDS2Token"] =
                    postChallengePurchaseAuthentication.properties["threeds2.threeDS2Token"]
                // Unlike createAuthPurchaseRequestWithThreeDSData, the key is always added, even
                // when the email is null.
                properties["email"] = postChallengePurchaseAuthentication.properties["email"]

                transactionStatusAuthentication.properties = properties
                challengeCallback.onPurchaseAuthenticationWithChallengeDetailsReceived(
                    transactionStatusAuthentication
                )
            }

            override fun cancelled() {
                challengeCallback.onCancelEventReceived()
            }

            override fun timedout() {
                challengeCallback.onTimeOutErrorReceived()
            }

            override fun protocolError(event: ProtocolErrorEvent?) {
                val errorCode = event?.errorMessage?.errorCode
                val errorDescription = event?.errorMessage?.errorDescription
                val errorDetails = event?.errorMessage?.errorDetails
                // A missing event renders as "Error code:null Error description: null Error
                // details: null".
                val errorMsg = "Error code:$errorCode Error description: $errorDescription Error details: $errorDetails"
                logThreeDsError("challenge", errorMsg)
                challengeCallback.onErrorDuringChallengeFlowReceived(errorMsg)
            }

            override fun runtimeError(event: RuntimeErrorEvent?) {
                // A missing event gives "Error code: null Error message:null".
                val errorMsg = "Error code: ${event?.errorCode} Error message:${event?.errorMessage}"
                logThreeDsError("challenge", errorMsg)
                challengeCallback.onErrorDuringChallengeFlowReceived(errorMsg)
            }
        }
    }

    /**
     * Initialise challenge parameters and made it ready for successful start of doChallenge event
     *
     * @param authProperties properties from the server call with set of tokens that
     * will be process through challengeParameters
     */
    fun initChallengerParameters(authProperties: Map<String, String>) {
        // Each call replaces the previous parameters. Absent keys set null values.
        challengeParameters = ChallengeParameters()
        challengeParameters!!.set3DSServerTransactionID(
            authProperties["threeds2.threeDS2ResponseData.threeDSServerTransID"]
        )
        challengeParameters!!.acsTransactionID = authProperties["threeds2.threeDS2ResponseData.acsTransID"]
        challengeParameters!!.acsRefNumber = authProperties["threeds2.threeDS2ResponseData.acsReferenceNumber"]
        challengeParameters!!.acsSignedContent = authProperties["threeds2.threeDS2ResponseData.acsSignedContent"]
        // set the requestor's app URL
        challengeParameters!!.threeDSRequestorAppURL =
            ChallengeParameters.getEmbeddedRequestorAppURL(activity)
    }

    /**
     * Simple analytics for any 3DS errors encountered.
     * They will be sent as " three_ds_two_error_step: <step>, three_ds_two_error_details_<index> : <message part> "
     */
    private fun logThreeDsError(step: String, details: String?) {
        val mttEventBuilder = MttEvent.create()
            .event("three_ds_two_error")
            .property("three_ds_two_error_step", step)
        // Analytics values are split into 100-character pieces; a 250-character message becomes
        // details_0 and details_1 of 100 characters each, and details_2 of 50. A null message
        // sends only the step.
        details?.chunked(100)?.forEachIndexed { index, chunk ->
            mttEventBuilder.property("three_ds_two_error_details_$index", chunk)
        }
        mttAnalyticsClient.send(mttEventBuilder.build())
    }
}
