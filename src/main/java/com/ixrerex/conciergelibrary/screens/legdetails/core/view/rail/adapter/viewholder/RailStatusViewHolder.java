/*
 * Rail variant of the shared status row. On each fill it puts the operator in the header and the
 * rail number in the detail text, then applies the status from the TripTriple.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.rail.adapter.viewholder;

import android.view.ViewGroup;

import com.ixrerex.conciergelibrary.data.utils.trips.LegUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.RailUtils;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.viewholder.LegDetailsStatusViewHolder;
import com.ixrerex.tripstore.client.Leg;

public class RailStatusViewHolder extends LegDetailsStatusViewHolder {
    public RailStatusViewHolder(ViewGroup parent, RecycleViewItemClickListener<LegDetailsModel> itemClickListener) {
        super(parent, itemClickListener);
    }

    @Override
    protected void onFillData(int position, LegDetailsModel listDataItem) {
        Leg leg = listDataItem.tripTriple.leg;
        // Unlike the hotel status row, which sets only detail text, this row also fills the
        // header. Both texts are set before applyStatus.
        setDetailsHeader(LegUtils.getOperatedBy(leg));
        setDetailText(RailUtils.getRailNumber(leg));
        applyStatus(listDataItem.tripTriple);
    }

}
