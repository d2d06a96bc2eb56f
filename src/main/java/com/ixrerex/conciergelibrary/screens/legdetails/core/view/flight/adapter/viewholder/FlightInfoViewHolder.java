/*
 * Shows the flight info section by handing all binding to a FlightInfoView that wraps the inflated
 * item view. The holder only keeps the airport callback it receives in its constructor. On every
 * bind it passes that callback, together with the model's trip triple, to fillData.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.FlightInfoView;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;

public class FlightInfoViewHolder extends BaseViewHolder<LegDetailsModel> {

    private final FlightInfoView flightInfoView;
    private final AirportsHelperCallback airportsHelperCallback;

    public FlightInfoViewHolder(ViewGroup parent, RecycleViewItemClickListener<LegDetailsModel> clickListener, AirportsHelperCallback airportsHelperCallback) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.con_flight_segment_info, parent, false), clickListener);
        // FlightInfoView is created once for each holder around the same item view, so every bind
        // refills the same views.
        flightInfoView = new FlightInfoView(itemView);
        this.airportsHelperCallback = airportsHelperCallback;
        setAvoidRefilling(true);
    }

    @Override
    protected void onFillData(int position, LegDetailsModel data) {
        flightInfoView.fillData(data.tripTriple, airportsHelperCallback);
    }

}
