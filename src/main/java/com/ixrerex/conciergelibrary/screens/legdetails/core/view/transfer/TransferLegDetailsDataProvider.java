/*
 * Builds the ordered list of row models and the toolbar title for a ground-transfer leg's detail
 * screen. Every row carries the same TripTriple, so each view holder reads the leg, segment or
 * trip it needs from it.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.transfer;

import android.content.Context;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.LegUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.TransferUtils;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.LegDetailsDataProvider;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class TransferLegDetailsDataProvider extends LegDetailsDataProvider {

    @Override
    public CharSequence getToolbarTitle(TripTriple tripTriple, Context context) {

        return TransferUtils.getFormattedTitle(tripTriple.segment, context);
    }

    @Override
    public List<LegDetailsModel> buildList(TripTriple tripTriple, Context context, ConciergeItineraryConfig conciergeItineraryConfig) {
        List<LegDetailsModel> models = new ArrayList<>();

        // Status, transfer info and booking info rows are always added. Phone and notes rows are
        // added only when the leg has them, so the list holds three to five models in this fixed
        // order.
        models.add(new LegDetailsModel(LegDetailsModel.TYPE_TRANSFER_STATUS, tripTriple, null));
        //booking info
        models.add(new LegDetailsModel(LegDetailsModel.TYPE_TRANSFER_INFO, tripTriple, null));
        // For example, a leg with a phone number but no notes gives status, info, phone and
        // booking info, in that order.
        if (LegUtils.hasPhoneNumber(tripTriple.leg)) {
            models.add(new LegDetailsModel(LegDetailsModel.TYPE_TRANSFER_PHONE, tripTriple, null));
        }

        models.add(new LegDetailsModel(LegDetailsModel.TYPE_TRANSFER_BOOKING_INFO, tripTriple, null));
        //notes
        if (LegUtils.hasNotes(tripTriple.leg)) {
            models.add(new LegDetailsModel(LegDetailsModel.TYPE_TRANSFER_NOTES, tripTriple, null));
        }

        return models;
    }
}
