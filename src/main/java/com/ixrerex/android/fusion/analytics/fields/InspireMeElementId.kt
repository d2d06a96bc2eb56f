/*
 * Builds a position-suffixed element id: position 0 gives "inspireMe0".
 */
package com.ixrerex.android.fusion.analytics.fields

data class InspireMeElementId(val position: Int) : ElementId {
    override val descriptor: String
        get() = DefaultElementId.INSPIRE_ME.descriptor + position
}
