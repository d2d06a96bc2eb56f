/*
 * Builds a position-suffixed element id: position 5 gives "selectFlight5".
 */
package com.ixrerex.android.fusion.analytics.fields

data class SelectFlightElementId(val position: Int) : ElementId {
    override val descriptor: String
        get() = DefaultElementId.SELECT_FLIGHT.descriptor + position
}
