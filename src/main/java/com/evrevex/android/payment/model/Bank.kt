package com.evrevex.android.payment.model

/**
 * Class represents bank data
 */

data class Bank(val name: String, val issuerCode: String)
