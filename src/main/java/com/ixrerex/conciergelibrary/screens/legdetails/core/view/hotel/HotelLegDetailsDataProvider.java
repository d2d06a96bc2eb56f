/*
 * Builds the ordered list of row models for a hotel leg's detail screen, plus the text for its
 * toolbar. buildList always adds status, info and booking-info rows, and adds phone and notes rows
 * only when the leg has that data. Every model gets the same TripTriple and a null third argument,
 * so only the type constant tells the rows apart.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.hotel;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.HotelUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.LegUtils;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.LegDetailsDataProvider;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class HotelLegDetailsDataProvider extends LegDetailsDataProvider {

    @Override
    public CharSequence getToolbarTitle(TripTriple tripTriple, Context context) {
        // The title is built from the whole segment, not from the single leg shown.
        return HotelUtils.getFormattedTitle(context, tripTriple.segment);
    }

    @Override
    public List<LegDetailsModel> buildList(TripTriple tripTriple, Context context, ConciergeItineraryConfig config) {
        final List<LegDetailsModel> legDetails = new ArrayList<>();

        // The order of the adds is the order of the rows: status, info, optional phone, booking
        // info, then optional notes.
        legDetails.add(new LegDetailsModel(LegDetailsModel.TYPE_HOTEL_STATUS, tripTriple, null));
        legDetails.add(new LegDetailsModel(LegDetailsModel.TYPE_HOTEL_INFO, tripTriple, null));

        if (LegUtils.hasPhoneNumber(tripTriple.leg)) {
            legDetails.add(new LegDetailsModel(LegDetailsModel.TYPE_HOTEL_PHONE, tripTriple, null));
        }

        legDetails.add(new LegDetailsModel(LegDetailsModel.TYPE_HOTEL_BOOKING_INFO, tripTriple, null));
        if (LegUtils.hasNotes(tripTriple.leg)) {
            legDetails.add(new LegDetailsModel(LegDetailsModel.TYPE_HOTEL_NOTES, tripTriple, null));
        }

        return legDetails;
    }
}
