/*
 * Builds a position-suffixed screen name: position 2 gives "InspireMe2".
 */
package com.ixrerex.android.fusion.analytics.fields

data class InspireMeCardScreenName(val position: Int) : ScreenName {
    override val descriptor: String
        get() = DefaultScreenName.INSPIRE_ME.descriptor + position
}
