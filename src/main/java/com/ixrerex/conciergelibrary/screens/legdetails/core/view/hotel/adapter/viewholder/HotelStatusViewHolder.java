/*
 * Hotel variant of the shared status row. It reuses LegDetailsStatusViewHolder's layout and status
 * handling and supplies only the hotel name as detail text.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.hotel.adapter.viewholder;

import android.view.ViewGroup;

import com.ixrerex.conciergelibrary.data.utils.trips.HotelUtils;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.viewholder.LegDetailsStatusViewHolder;
import com.ixrerex.tripstore.client.Leg;

public class HotelStatusViewHolder extends LegDetailsStatusViewHolder {
    public HotelStatusViewHolder(ViewGroup parent, RecycleViewItemClickListener<LegDetailsModel> itemClickListener) {
        super(parent, itemClickListener);
    }

    @Override
    protected void onFillData(int position, LegDetailsModel listDataItem) {
        Leg leg = listDataItem.tripTriple.leg;
        // The name is set before applyStatus, which receives the whole TripTriple rather than just
        // the leg.
        setDetailText(HotelUtils.getHotelName(this.getContext(), leg));
        applyStatus(listDataItem.tripTriple);
    }
}
