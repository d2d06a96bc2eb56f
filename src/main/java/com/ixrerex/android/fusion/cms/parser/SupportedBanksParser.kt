/*
 * Parses SupportedBanks from JSON with Gson. It sets the iDeal version to "2" when the parsed
 * value is missing or empty.
 */
package com.ixrerex.android.fusion.cms.parser

import com.google.gson.Gson
import com.ixrerex.cmsandroid.parser.Parser
import com.evrevex.android.payment.model.SupportedBanks

class SupportedBanksParser : Parser<SupportedBanks> {
    override fun parse(jsonString: String): SupportedBanks {
        val gson = Gson()
        val supportedBanks = gson.fromJson(jsonString, SupportedBanks::class.java)
        // When the key is absent, Gson leaves the field null. isNullOrEmpty catches that case as
        // well as an empty string.
        if (supportedBanks.iDealSupportedVersion.isNullOrEmpty()) {
            supportedBanks.iDealSupportedVersion = "2"
        }

        return supportedBanks
    }
}
