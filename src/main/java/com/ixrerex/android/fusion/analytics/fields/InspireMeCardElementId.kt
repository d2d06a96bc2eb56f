/*
 * Builds a position-suffixed element id: position 2 gives "inspireMeCard2".
 */
package com.ixrerex.android.fusion.analytics.fields

data class InspireMeCardElementId(val position: Int) : ElementId {
    override val descriptor: String
        get() = DefaultElementId.INSPIRE_ME_CARD.descriptor + position
}
