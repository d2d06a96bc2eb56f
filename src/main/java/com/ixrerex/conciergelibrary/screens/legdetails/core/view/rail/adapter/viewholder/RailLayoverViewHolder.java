/*
 * Rail layover row. The shared LayoverViewHolder does the layout and filling, and this class only
 * supplies the title for the connection.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.rail.adapter.viewholder;

import android.view.ViewGroup;

import com.ixrerex.conciergelibrary.data.utils.trips.RailUtils;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.LayoverViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.tripstore.client.Segment;

public class RailLayoverViewHolder extends LayoverViewHolder {
    public RailLayoverViewHolder(ViewGroup parent, RecycleViewItemClickListener<LegDetailsModel> itemClickListener) {
        super(parent, itemClickListener);
    }

    @Override
    protected CharSequence layoverTitle(Segment segment, int legPosition) {
        // RailUtils receives legPosition plus one. For example, a legPosition of 0 is passed as 1.
        return RailUtils.getConnectionTitle(getContext(), segment, legPosition + 1);
    }
}
