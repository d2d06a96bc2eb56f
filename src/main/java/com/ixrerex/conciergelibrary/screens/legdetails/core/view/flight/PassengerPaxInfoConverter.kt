/*
 * Contract for turning a PaxInfo list, together with a TripTriple, into LegDetailsModel rows;
 * DefaultPassengerPaxInfoConverter implements it.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight

import com.ixrerex.conciergelibrary.data.utils.TripTriple
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel
import com.ixrerex.tripstore.client.PaxInfo

interface PassengerPaxInfoConverter {
    fun convert(paxInfoList: List<PaxInfo>, triple: TripTriple): List<LegDetailsModel>
}
