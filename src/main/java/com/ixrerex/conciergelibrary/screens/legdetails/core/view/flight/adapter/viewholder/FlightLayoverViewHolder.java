/*
 * Layover section for flights: the base layover holder does the binding and asks this subclass
 * only for the title text.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.adapter.viewholder;

import android.view.ViewGroup;

import com.ixrerex.conciergelibrary.data.utils.trips.FlightUtils;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.LayoverViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.tripstore.client.Segment;

public class FlightLayoverViewHolder extends LayoverViewHolder {

    public FlightLayoverViewHolder(ViewGroup parent, RecycleViewItemClickListener<LegDetailsModel> clickListener) {
        super(parent, clickListener);
    }

    @Override
    protected CharSequence layoverTitle(Segment segment, int previousLegIndex) {
        // The index is shifted by one before FlightUtils builds the title, so a previousLegIndex
        // of 0 is passed as 1.
        return FlightUtils.getLayoverTitle(getContext(), segment, previousLegIndex+1);
    }

}
