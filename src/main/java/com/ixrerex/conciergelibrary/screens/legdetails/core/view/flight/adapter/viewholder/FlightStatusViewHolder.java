/*
 * Status section for a flight. It fills the base status holder's detail text and header from the
 * leg, then leaves the status display to the base applyStatus.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.adapter.viewholder;

import android.view.ViewGroup;

import com.ixrerex.conciergelibrary.data.utils.trips.FlightUtils;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.viewholder.LegDetailsStatusViewHolder;
import com.ixrerex.tripstore.client.Leg;

public class FlightStatusViewHolder extends LegDetailsStatusViewHolder {

    private final boolean shouldShowMarketingFlightNumber;

    public FlightStatusViewHolder(ViewGroup parent, RecycleViewItemClickListener<LegDetailsModel> clickListener, boolean shouldShowMarketingFlightNumber) {
        super(parent, clickListener);
        this.shouldShowMarketingFlightNumber = shouldShowMarketingFlightNumber;
    }

    @Override
    protected void onFillData(int position, LegDetailsModel data) {
        Leg leg = data.tripTriple.leg;

        // The flag from the constructor selects the flight number form used as the detail text,
        // and the header shows the leg's vendor.
        setDetailText(FlightUtils.getFlightNumber(leg, shouldShowMarketingFlightNumber));
        setDetailsHeader(leg.getVendor());

        // applyStatus receives the whole triple, not just the leg.
        applyStatus(data.tripTriple);
    }


}
