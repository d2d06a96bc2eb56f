package com.ixrerex.android.fusion.analytics.fields

/**
 * Interface representing the element id used for analytics event tracking.
 */
interface ElementId : Field {
    companion object {
        const val FIELD_NAME = "elementId"
    }
    /**
     * The exact string reported. Positional implementations append an index to a DefaultElementId
     * prefix.
     */
    val descriptor: String
}
