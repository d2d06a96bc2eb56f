/*
 * Groups a query's filters by level: trip and segment filters use the SegmentFilter shape, leg
 * filters use LegFilter, and any list may be null.
 */
package com.ixrerex.android.engage.internal.message_pack.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TripQuery {
    @SerializedName("tripFilters")
    @Expose
    var tripFilters: List<SegmentFilter>? = null
    @SerializedName("segmentFilters")
    @Expose
    var segmentFilters: List<SegmentFilter>? = null
    @SerializedName("legFilters")
    @Expose
    var legFilters: List<LegFilter>? = null
}
