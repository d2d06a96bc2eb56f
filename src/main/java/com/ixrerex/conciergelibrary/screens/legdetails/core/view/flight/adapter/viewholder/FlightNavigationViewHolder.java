/*
 * Leg-linking navigation for flights. It gives the base navigation holder flight-specific labels
 * for the next and previous buttons. For those two taps it sends an analytics event before the
 * base class handles the click.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.adapter.viewholder;

import android.view.ViewGroup;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.analytics.ItineraryAnalytics;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.LegDetailNavigationViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;

public class FlightNavigationViewHolder extends LegDetailNavigationViewHolder {

    public FlightNavigationViewHolder(ViewGroup parent, RecycleViewItemClickListener<LegDetailsModel> clickListener) {
        super(parent, clickListener);
    }

    @Override
    protected CharSequence nextButtonText() {
        return getContext().getString(R.string.tripLegDetail_flight_legLinking_nextLegCTA);
    }

    @Override
    protected CharSequence previousButtonText() {
        return getContext().getString(R.string.tripLegDetail_flight_legLinking_prevLegCTA);
    }

    @Override
    protected void onClick(int clickSource) {
        final TripTriple tripTriple = getData().tripTriple;
        String eventName = null;

        // Click code 3 logs a next-flight tap and code 4 logs a previous-flight tap. Any other
        // code logs nothing.
        if (clickSource == 3) {
            eventName = "NextFlightButtonTapEvent";
        } else if (clickSource == 4) {
            eventName = "PreviousFlightButtonTapEvent";
        }

        if (eventName != null) {
            ItineraryAnalytics.sendLegDetailsEvent(eventName, tripTriple);
        }

        // Base handling runs after the optional event for every code, so the navigation behaviour
        // itself is unchanged.
        super.onClick(clickSource);
    }
}
