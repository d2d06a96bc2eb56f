/*
 * Supplies the challenge timeout that ThreeDSTwoAdyenProvider passes to doChallenge.
 */
@file:JvmName("ThreeDSTwoAdyenProviderKt")

package com.evrevex.android.payment.ui.form.paymentproviders.adyenprovider

const val THREE_DS_TWO_CHALLENGE_MIN_TIMEOUT = 5
