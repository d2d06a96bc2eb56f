/*
 * Builds the ordered list of section models that a flight leg details screen shows, and supplies
 * the screen's toolbar title. The constructor receives a boarding pass view model builder, an
 * airport lookup callback and a passenger converter. buildList reads the trip triple's leg and
 * segment and the config, and uses these collaborators to decide which sections appear. Every
 * model carries the same trip triple, and only the boarding pass section also carries a payload,
 * which its view holder reads back.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.FlightUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.LegUtils;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.LegDetailsDataProvider;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.BoardingPassViewModel;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.BoardingPassViewModelBuilder;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.OriginalLeg;

import java.util.ArrayList;
import java.util.List;

/**
 * This class generates the content of a flight leg details screen
 */
@SuppressLint("ViewConstructor")
public class FlightLegDetailsDataProvider extends LegDetailsDataProvider {
    /**
     * Produces the boarding pass view model, whose isEnabled flag decides whether the boarding
     * pass section is added at all.
     */
    private final BoardingPassViewModelBuilder boardingPassViewModelBuilder;
    private final AirportsHelperCallback airportsHelperCallback;
    private final PassengerPaxInfoConverter passengerPaxInfoConverter;

    public FlightLegDetailsDataProvider(BoardingPassViewModelBuilder boardingPassViewModelBuilder,
                                        AirportsHelperCallback airportsHelperCallback,
                                        PassengerPaxInfoConverter passengerPaxInfoConverter) {
        this.boardingPassViewModelBuilder = boardingPassViewModelBuilder;
        this.airportsHelperCallback = airportsHelperCallback;
        this.passengerPaxInfoConverter = passengerPaxInfoConverter;
    }

    @Override
    public CharSequence getToolbarTitle(TripTriple tripTriple, Context context) {
        // The title is formatted from the leg alone, with airport details resolved through the
        // injected callback.
        return FlightUtils.getFormattedTitle(tripTriple.leg, context, airportsHelperCallback);
    }

    @Override
    public List<LegDetailsModel> buildList(TripTriple tripTriple, Context context, ConciergeItineraryConfig config) {
        OriginalLeg leg = tripTriple.leg;
        Leg lastLeg = tripTriple.segment.lastLeg();

        List<LegDetailsModel> modelList = new ArrayList<>();

        // Sections are appended in display order: status first, then the optional boarding pass,
        // then the flight info.
        modelList.add(new LegDetailsModel(LegDetailsModel.TYPE_FLIGHT_STATUS, tripTriple, null));

        BoardingPassViewModel boardingPassViewModel = boardingPassViewModelBuilder.build(context, tripTriple);
        if (boardingPassViewModel.isEnabled) {
            // The built view model is stored as the payload, so the boarding pass holder can read
            // it without building it again.
            modelList.add(new LegDetailsModel(LegDetailsModel.TYPE_FLIGHT_BOARDING_PASS, tripTriple, boardingPassViewModel));
        }

        modelList.add(new LegDetailsModel(LegDetailsModel.TYPE_FLIGHT_INFO, tripTriple, null));

        // Segments with two or more legs get a link section. The layover section is added only
        // when the shown leg is not the segment's last leg. For example, in a three-leg segment
        // the middle leg gets both sections, the third leg gets only the link, and a single-leg
        // segment gets neither.
        if (tripTriple.segment.totalNumberOfLegs() >= 2) {
            if (!leg.equals(lastLeg)) {
                modelList.add(new LegDetailsModel(LegDetailsModel.TYPE_FLIGHT_LAYOVER, tripTriple, null));
            }
            modelList.add(new LegDetailsModel(LegDetailsModel.TYPE_FLIGHT_LINK, tripTriple, null));
        }

        // The phone section appears only when the leg has a phone number.
        if (LegUtils.hasPhoneNumber(tripTriple.leg)) {
            modelList.add(new LegDetailsModel(LegDetailsModel.TYPE_FLIGHT_PHONE, tripTriple, null));
        }

        modelList.add(new LegDetailsModel(LegDetailsModel.TYPE_FLIGHT_BOOKING_INFO, tripTriple, null));

        //Get pax sections
        modelList.addAll(passengerPaxInfoConverter.convert(tripTriple.leg.getPassengers(), tripTriple));

        if (LegUtils.hasNotes(tripTriple.leg)) {
            modelList.add(new LegDetailsModel(LegDetailsModel.TYPE_FLIGHT_NOTES, tripTriple, null));
        }

        // The view seats section needs all three conditions: the feature is enabled in the config,
        // the flight is still upcoming, and at least one passenger has a seat.
        if (config.viewSeatsEnabled && FlightUtils.isUpcomingFlight(tripTriple.leg) && LegUtils.anyPassengerHasSeat(tripTriple.leg)) {
            modelList.add(new LegDetailsModel(LegDetailsModel.TYPE_FLIGHT_VIEW_SEATS, tripTriple, null));
        }

        return modelList;
    }
}
