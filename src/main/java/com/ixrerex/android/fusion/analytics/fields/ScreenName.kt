package com.ixrerex.android.fusion.analytics.fields

/**
 * Interface representing the screen name used for analytics event tracking.
 */
interface ScreenName : Field {
    companion object {
        const val FIELD_NAME = "screenName"
        const val PARENT_SCREEN_FIELD_NAME = "parentScreenName"
    }
    /**
     * The exact string reported. DefaultScreenName also returns it from toString.
     */
    val descriptor: String
}
