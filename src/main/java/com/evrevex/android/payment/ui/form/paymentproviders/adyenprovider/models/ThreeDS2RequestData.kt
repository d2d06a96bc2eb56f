/*
 * Groups SDK request values; every field defaults to null, so callers may set any subset.
 */
package com.evrevex.android.payment.ui.form.paymentproviders.adyenprovider.models

data class ThreeDS2RequestData(
    val sdkReferenceNumber: String? = null,
    val sdkEncData: String? = null,
    val sdkAppID: String? = null,
    val sdkEphemPubKey: SDKEphemPubKey? = null,
    val sdkTransID: String? = null
)
