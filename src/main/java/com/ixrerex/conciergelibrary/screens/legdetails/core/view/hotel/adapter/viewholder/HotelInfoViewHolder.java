/*
 * Fills the hotel info row with the stay's formatted start and end times and the leg's start
 * address. Views are looked up once in the constructor and only written on each fill.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.hotel.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.trips.HotelUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.LegUtils;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.tripstore.client.Leg;

public class HotelInfoViewHolder extends BaseViewHolder<LegDetailsModel> {

    private final TextView textStartDate;
    private final TextView textEndDate;
    private final TextView textAddress;

    public HotelInfoViewHolder(ViewGroup parent, RecycleViewItemClickListener<LegDetailsModel> clickListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.con_hotel_segment_info, parent, false), clickListener);
        // The hotel start and end go into the layout's views with departure and arrival date ids.
        textStartDate = (TextView) itemView.findViewById(R.id.con_hotel_departure_date);
        textEndDate = (TextView) itemView.findViewById(R.id.con_hotel_arrival_date);
        textAddress = (TextView) itemView.findViewById(R.id.con_hotel_address);
        // Only the address is selectable, so it can be copied; the dates are not.
        textAddress.setTextIsSelectable(true);
    }

    @Override
    protected void onFillData(int position, LegDetailsModel listDataItem) {
        Leg leg = listDataItem.tripTriple.leg;
        // Both texts come from HotelUtils' formatted start and end times, even though the fields
        // are named as dates.
        textStartDate.setText(HotelUtils.getFormattedStartTime(leg, getContext()));
        textEndDate.setText(HotelUtils.getFormattedEndTime(leg, getContext()));

        // A hotel has one location, so only the leg's start address is shown.
        textAddress.setText(LegUtils.getStartAddress(leg));
    }

}
