/*
 * Builds the row list and toolbar title for a rail leg's detail screen. Status, info and booking
 * rows are always added. Layover and link rows depend on the segment having at least two legs.
 * Phone and notes rows depend on the leg carrying that data. Every model shares the TripTriple, so
 * the row type alone drives how each row is drawn.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.rail;

import android.content.Context;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.LegUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.RailUtils;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.LegDetailsDataProvider;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.OriginalLeg;

import java.util.ArrayList;
import java.util.List;

public class RailLegDetailsDataProvider extends LegDetailsDataProvider {

    @Override
    public CharSequence getToolbarTitle(TripTriple tripTriple, Context context) {
        return RailUtils.getFormattedTitle(tripTriple.segment, context);
    }

    @Override
    public List<LegDetailsModel> buildList(TripTriple tripTriple, Context context, ConciergeItineraryConfig config) {
        // The shown leg is held as OriginalLeg, while the segment's last leg is a Leg. They are
        // compared with equals below.
        final OriginalLeg originalLeg = tripTriple.leg;
        final Leg lastLeg = tripTriple.segment.lastLeg();
        final List<LegDetailsModel> legDetails = new ArrayList<>();

        legDetails.add(new LegDetailsModel(LegDetailsModel.TYPE_RAIL_STATUS, tripTriple, null));
        legDetails.add(new LegDetailsModel(LegDetailsModel.TYPE_RAIL_INFO, tripTriple, null));

        // Single-leg segments get neither a layover nor a link row. Example: in a three-leg
        // segment, legs one and two each get a layover and a link row, and leg three gets only the
        // link.
        if (tripTriple.segment.totalNumberOfLegs() >= 2) {
            // No layover row is added for the segment's last leg.
            if (!originalLeg.equals(lastLeg)) {
                legDetails.add(new LegDetailsModel(LegDetailsModel.TYPE_RAIL_LAYOVER, tripTriple, null));
            }
            legDetails.add(new LegDetailsModel(LegDetailsModel.TYPE_RAIL_LINK, tripTriple, null));
        }

        if (LegUtils.hasPhoneNumber(tripTriple.leg)) {
            legDetails.add(new LegDetailsModel(LegDetailsModel.TYPE_RAIL_PHONE, tripTriple, null));
        }

        // The booking row sits after the optional phone row and before the optional notes row,
        // matching the hotel list's order.
        legDetails.add(new LegDetailsModel(LegDetailsModel.TYPE_RAIL_BOOKING_INFO, tripTriple, null));

        if (LegUtils.hasNotes(tripTriple.leg)) {
            legDetails.add(new LegDetailsModel(LegDetailsModel.TYPE_RAIL_NOTES, tripTriple, null));
        }

        return legDetails;
    }

}
