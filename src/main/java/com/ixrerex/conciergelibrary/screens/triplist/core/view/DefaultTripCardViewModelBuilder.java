/*
 * Turns a Trip into the TripCardViewModel shown on a trip list card. The title, date and image
 * come from TripUtils, and the enabled, check-in and greyscale flags come from the trip's
 * cancelled and past state and from each segment's check-in state.
 */
package com.ixrerex.conciergelibrary.screens.triplist.core.view;

import android.content.Context;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.data.utils.trips.SegmentUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.TripUtils;
import com.ixrerex.tripstore.client.Segment;
import com.ixrerex.tripstore.client.Trip;

public class DefaultTripCardViewModelBuilder implements TripCardViewModelBuilder {

    private final Context context;
    private final ConciergeItineraryConfig config;
    private final AirportsHelperCallback airportsHelperCallback;

    public DefaultTripCardViewModelBuilder(Context context, ConciergeItineraryConfig config, AirportsHelperCallback airportsHelperCallback) {
        this.context = context;
        this.config = config;
        this.airportsHelperCallback = airportsHelperCallback;
    }

    @Override
    public TripCardViewModel build(Trip trip) {
        // Computed once because it drives two flags: a cancelled card is disabled and is also
        // greyed out like a past trip.
        boolean isCancelled = TripUtils.isCancelled(trip);

        // The subtitle is the localised open check-in label only when some segment has check-in
        // open, and null otherwise.
        String checkinStatusText = isCheckinOpen(trip) ? context.getString(R.string.tripList_flightCheckInStatus_open) : null;
        boolean applyGreyscale = TripUtils.isPastTrip(trip) || isCancelled;
        return new TripCardViewModel(
                TripUtils.getLocalisedDestinationCityName(trip, airportsHelperCallback),
                checkinStatusText,
                TripUtils.getTripFormattedDate(trip, context),
                TripUtils.getImageUrl(trip),
                !isCancelled,
                isCheckinOpen(trip),
                applyGreyscale);
    }

    /**
     * Returns true at the first segment whose check-in is open, so a trip with no segments yields
     * false.
     */
    private boolean isCheckinOpen(Trip trip){
        for(Segment segment : trip.getSegments()){
            if (SegmentUtils.checkInIsOpen(segment)) {
                return true;
            }
        }
        return false;
    }
}
