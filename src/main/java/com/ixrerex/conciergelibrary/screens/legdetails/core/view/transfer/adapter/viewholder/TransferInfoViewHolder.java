/*
 * Binds the transfer-info row, which shows where and when pick-up and drop-off happen. The
 * constructor looks up six text views once, and onFillData fills them on every bind through
 * TransferUtils, from the leg's start and end location, date and time.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.transfer.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.trips.TransferUtils;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.tripstore.client.Leg;

public class TransferInfoViewHolder extends BaseViewHolder<LegDetailsModel> {
    private final TextView pickupLocationTextView;
    private final TextView pickUpDateTextView;
    private final TextView pickupTimeTextView;

    private final TextView dropOffLocationTextView;
    private final TextView dropOffDateTextView;
    private final TextView dropOffTimeTextView;

    public TransferInfoViewHolder(ViewGroup parent, RecycleViewItemClickListener<LegDetailsModel> itemClickListener) {
        // Inflated without attaching, because the RecyclerView adds the row view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.con_transfer_segment_info, parent, false), itemClickListener);

        // These lookups go through itemView.findViewById, whose generic return type needs no cast.
        pickupLocationTextView = itemView.findViewById(R.id.con_transfer_pick_up_location);
        pickUpDateTextView =  itemView.findViewById(R.id.con_transfer_pick_up_date);
        pickupTimeTextView = itemView.findViewById(R.id.con_transfer_pick_up_time);

        dropOffLocationTextView =  itemView.findViewById(R.id.con_transfer_drop_off_location);
        dropOffDateTextView =  itemView.findViewById(R.id.con_transfer_drop_off_date);
        dropOffTimeTextView =  itemView.findViewById(R.id.con_transfer_drop_off_time);

    }


    @Override
    protected void onFillData(int position, LegDetailsModel model) {

        // All six fields come from the same leg. Pick-up values come from its start and drop-off
        // values from its end, with date and time formatted separately so each lands in its own
        // view. Every formatter is given the holder's Context.
        Leg leg = model.tripTriple.leg;

        pickUpDateTextView.setText(TransferUtils.getFormattedStartDate(leg, getContext()));
        pickupLocationTextView.setText(TransferUtils.getDepartureTitle(getContext(), model.tripTriple.leg));
        pickupTimeTextView.setText(TransferUtils.getFormattedStartTime(leg, getContext()));

        dropOffDateTextView.setText(TransferUtils.getFormattedEndDate(leg, getContext()));
        dropOffTimeTextView.setText(TransferUtils.getFormattedEndTime(leg, getContext()));
        dropOffLocationTextView.setText(TransferUtils.getArrivalTitle(getContext(), model.tripTriple.leg));
    }

}
