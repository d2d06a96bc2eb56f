/*
 * Immutable holder for the four string parts of an ephemeral public key, with no format checks.
 */
package com.evrevex.android.payment.ui.form.paymentproviders.adyenprovider.models

data class SDKEphemPubKey(
    val crv: String,
    val y: String,
    val x: String,
    val kty: String
)
