/*
 * Fills the rail info row with the leg's departure and arrival names, times, dates and platforms,
 * the first passenger's seat and coach, and the line name. Start and end times use
 * TripTimeTextView. Once their text is set, each also receives the TripTriple to apply the leg's
 * status. Views are looked up once in the constructor.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.rail.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.trips.PaxInfoUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.RailUtils;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.common.widget.TripTimeTextView;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.PaxInfo;

public class RailInfoViewHolder extends BaseViewHolder<LegDetailsModel> {

    private final TextView textStartCity;
    private final TextView textEndCity;
    private final TripTimeTextView textStartTime;
    private final TripTimeTextView textEndTime;
    private final TextView textStartDate;
    private final TextView textEndDate;
    private final TextView textEndPlatform;
    private final TextView textLine;
    private final TextView textStartPlatform;
    private final TextView textSeat;
    private final TextView textCoach;

    public RailInfoViewHolder(ViewGroup parent, RecycleViewItemClickListener<LegDetailsModel> clickListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.con_rail_segment_info, parent, false), clickListener);

        textStartCity = (TextView) itemView.findViewById(R.id.con_rail_departure);
        textEndCity = (TextView) itemView.findViewById(R.id.con_rail_arrival);
        textStartTime = (TripTimeTextView) itemView.findViewById(R.id.con_rail_departure_time);
        textEndTime = (TripTimeTextView) itemView.findViewById(R.id.con_rail_arrival_time);
        textStartDate = (TextView) itemView.findViewById(R.id.con_rail_departure_date);
        textEndDate = (TextView) itemView.findViewById(R.id.con_rail_arrival_date);
        // The arrival platform goes into the view with the arrival-terminal id, and the departure
        // platform into the departure-gate id, as the setText calls below show.
        textEndPlatform = (TextView) itemView.findViewById(R.id.con_rail_arrival_terminal);
        textLine = (TextView) itemView.findViewById(R.id.con_rail_line_name);
        textStartPlatform = (TextView) itemView.findViewById(R.id.con_rail_departure_gate);
        // Seat and coach both sit under departure ids.
        textSeat = (TextView) itemView.findViewById(R.id.con_rail_departure_seat);
        textCoach = (TextView) itemView.findViewById(R.id.con_rail_departure_coach);
    }

    @Override
    protected void onFillData(int position, LegDetailsModel listDataItem) {
        Leg railLeg = listDataItem.tripTriple.leg;
        Context context = getContext();
        // The first passenger is read once and used for both seat and coach.
        PaxInfo firstPassenger = railLeg.firstPassenger();

        textStartCity.setText(RailUtils.getDepartureCombinedName(context, railLeg));
        textEndCity.setText(RailUtils.getArrivalCombinedName(context, railLeg));

        textStartTime.setText(RailUtils.getFormattedStartTime(railLeg, context));
        textEndTime.setText(RailUtils.getFormattedEndTime(railLeg, context));

        textStartDate.setText(RailUtils.getFormattedStartDate(railLeg, context));
        textEndDate.setText(RailUtils.getFormattedEndDate(railLeg, context));

        textStartPlatform.setText(RailUtils.getDeparturePlatform(railLeg));
        textEndPlatform.setText(RailUtils.getArrivalPlatform(railLeg));

        textSeat.setText(PaxInfoUtils.getSeat(firstPassenger));

        textCoach.setText(PaxInfoUtils.getCoach(firstPassenger));

        // All-caps is turned off on every fill, so the line name keeps the casing RailUtils
        // returns whatever the layout style sets.
        textLine.setAllCaps(false);
        textLine.setText(RailUtils.getLine(context, railLeg));

        // Status is applied after the times are written on each fill. Both time views receive the
        // same TripTriple.
        textEndTime.applyStatus(listDataItem.tripTriple);
        textStartTime.applyStatus(listDataItem.tripTriple);
    }

}
