/*
 * Appends searchId to the detail screen descriptor: 17 gives "InspireMeDetailScreen17".
 */
package com.ixrerex.android.fusion.analytics.fields

data class InspireMeDetailedScreenName(val searchId: Int) : ScreenName {
    override val descriptor: String
        get() = DefaultScreenName.INSPIRE_ME_DETAILED.descriptor + searchId
}
