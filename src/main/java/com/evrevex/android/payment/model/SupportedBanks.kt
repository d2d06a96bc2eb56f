package com.evrevex.android.payment.model

/**
 * This class represents the response supportedBanks request
 */
const val defaultIdealVersion = "2"

/**
 * The default applies only when the argument is omitted; an explicit null stays null.
 */
data class SupportedBanks(var iDealSupportedVersion: String? = defaultIdealVersion, val banks: List<Bank>)
