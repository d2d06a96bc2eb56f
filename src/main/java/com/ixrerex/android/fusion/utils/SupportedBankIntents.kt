/*
 * Gson model mapping the supportedBankIntents JSON key to a nullable string list.
 */
package com.ixrerex.android.fusion.utils

import com.google.gson.annotations.SerializedName

class SupportedBankIntents(
    @SerializedName("supportedBankIntents")
    val listOfSupportedBankIntents: List<String>?
)
