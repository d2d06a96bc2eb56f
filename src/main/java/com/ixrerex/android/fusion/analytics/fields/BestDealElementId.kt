/*
 * Builds a position-suffixed element id: position 3 gives "bestDeal3".
 */
package com.ixrerex.android.fusion.analytics.fields

data class BestDealElementId(val position: Int) : ElementId {
    override val descriptor: String
        get() = DefaultElementId.BEST_DEAL.descriptor + position
}
