/*
 * Builds the ordered rows and the toolbar title for a car rental leg's detail screen. Status, info
 * and booking info rows are always present. Link, phone and notes rows are added only when the
 * trip data has them. Every row shares the same TripTriple and passes null as its third argument,
 * so each row is told apart only by its type.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.carrental;

import android.content.Context;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.CarRentalUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.LegUtils;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.LegDetailsDataProvider;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class CarRentalLegDetailsDataProvider extends LegDetailsDataProvider {

  @Override
  public CharSequence getToolbarTitle(TripTriple tripTriple, Context context) {
    // The title is taken from the segment rather than the leg.
    return CarRentalUtils.getFormattedTitle(tripTriple.segment, context);
  }

  @Override
  public List<LegDetailsModel> buildList(TripTriple tripTriple, Context context,
                                         ConciergeItineraryConfig config) {
    // The first argument of each model is the row's view type
    List<LegDetailsModel> list = new ArrayList<>();
    list.add(new LegDetailsModel(LegDetailsModel.TYPE_CAR_RENTAL_STATUS, tripTriple, null));
    list.add(new LegDetailsModel(LegDetailsModel.TYPE_CAR_RENTAL_INFO, tripTriple, null));

    // Optional rows are inserted in place, so the order stays fixed. For example, a leg with a
    // phone number but no linked segment and no notes yields four rows: status, info, phone,
    // booking info.
    if (CarRentalUtils.hasLinkedSegments(tripTriple)) {
      list.add(new LegDetailsModel(LegDetailsModel.TYPE_CAR_RENTAL_LINK, tripTriple, null));
    }

    if (LegUtils.hasPhoneNumber(tripTriple.leg)) {
      list.add(new LegDetailsModel(LegDetailsModel.TYPE_CAR_RENTAL_PHONE, tripTriple, null));
    }

    list.add(new LegDetailsModel(LegDetailsModel.TYPE_CAR_RENTAL_BOOKING_INFO, tripTriple, null));

    // Notes, when present, are always the last row.
    if (LegUtils.hasNotes(tripTriple.leg)) {
      list.add(new LegDetailsModel(LegDetailsModel.TYPE_CAR_RENTAL_NOTES, tripTriple, null));
    }

    return list;
  }
}
